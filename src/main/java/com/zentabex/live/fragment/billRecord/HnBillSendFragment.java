/*
 * Serves six record kinds through the paged bill list, picked by the type argument read in
 * onCreate. The type chooses the layout, record path, reply model class and row adapter, plus an
 * extra parameter for invitations; getItems then recognises the parsed reply by its class. The
 * switches in getPath, getModelClass and createAdapter must stay in step for each type, e.g. type
 * 4 pairs liveIncreaseDot with HnStartLiveLogModel and HnBillStartLiveAdapter.
 */
package com.zentabex.live.fragment.billRecord;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.http.BaseResponseModel;
import com.loopj.android.http.RequestParams;
import com.zentabex.live.R;
import com.zentabex.live.adapter.HnBillBuyVipAdapter;
import com.zentabex.live.adapter.HnBillInViteEarningAdapter;
import com.zentabex.live.adapter.HnBillReceiveAdapter;
import com.zentabex.live.adapter.HnBillSendGiftAdapter;
import com.zentabex.live.adapter.HnBillStartLiveAdapter;
import com.zentabex.live.adapter.HnBillVideoShowEarnAdapter;
import com.zentabex.live.model.HnBillInviteDetailModel;
import com.zentabex.live.model.HnBuyVipRecordModel;
import com.zentabex.live.model.HnLiveBackEarnModel;
import com.zentabex.live.model.HnReceiveGiftLogModel;
import com.zentabex.live.model.HnSendGiftLogModel;
import com.zentabex.live.model.HnStartLiveLogModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin and earning records other than recharges and withdrawals, one kind a page (the
 * "type" argument): what the user spent (gifts sent, VIP bought) and what they earned (gifts
 * received, paid chats, invitations, watched videos).
 */
public class HnBillSendFragment extends HnBillListFragment<BaseResponseModel, Object> {

    /** 送礼: gifts the user sent (coins). */
    public static final int TYPE_SEND_GIFT = 1;
    /** 会员: VIP plans the user bought. */
    public static final int TYPE_BUY_VIP = 2;
    /** 礼物收益: gifts the user received (earnings). */
    public static final int TYPE_RECEIVE_GIFT = 3;
    /** 聊天收益: paid video chats. */
    public static final int TYPE_CHAT = 4;
    /** 邀请收益: earnings from invited users. */
    public static final int TYPE_INVITE = 5;
    /** 视频收益: paid videos watched. */
    public static final int TYPE_VIDEO = 6;

    /**
     * Stays 1 when no argument is given, so the page then shows gifts sent.
     */
    private int mType = TYPE_SEND_GIFT;

    /**
     * The type is kept in the arguments bundle so it survives recreation of the fragment and is
     * read back in onCreate.
     */
    public static HnBillSendFragment newInstance(int type) {
        HnBillSendFragment fragment = new HnBillSendFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate, which runs before the view is created and so before the layout,
            // path or adapter is asked for, all of which depend on it.
            mType = getArguments().getInt("type", TYPE_SEND_GIFT);
        }
    }

    private boolean isEarning() {
        // Types 3 and up count as earnings: type 5, for example, gets the earning layout, while
        // types 1 and 2 get the spending layout.
        return mType >= TYPE_RECEIVE_GIFT;
    }

    @Override
    public int getContentViewId() {
        // Both layouts must provide the ids the base class binds: the loading layout, the recycler
        // view and the refresh frame.
        return isEarning() ? R.layout.framgnet_bill_earning : R.layout.framgnet_bill_send_rec;
    }

    @Override
    protected String getPath() {
        // An unknown type falls through to the gifts-sent path, as in the two switches below.
        switch (mType) {
            case TYPE_BUY_VIP:
                return "/user/amountrecord/vipReduceCoin";
            case TYPE_RECEIVE_GIFT:
                return "/user/amountrecord/giftIncreaseDot";
            case TYPE_CHAT:
                return "/user/amountrecord/liveIncreaseDot";
            case TYPE_INVITE:
                return "/user/amountrecord/inviteIncreaseCoin";
            case TYPE_VIDEO:
                return "/user/amountrecord/videoIncreaseDot";
            case TYPE_SEND_GIFT:
            default:
                return "/user/amountrecord/giftReduceCoin";
        }
    }

    @Override
    protected void putParams(RequestParams params) {
        if (mType == TYPE_INVITE) {
            // The invitation earnings in dots, as the anchor's bonus list asks for them.
            params.put("type", "dot");
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected Class<BaseResponseModel> getModelClass() {
        // A raw Class lets each reply model be returned under the declared BaseResponseModel type;
        // the handler parses the reply into it.
        Class c;
        switch (mType) {
            case TYPE_BUY_VIP:
                c = HnBuyVipRecordModel.class;
                break;
            case TYPE_RECEIVE_GIFT:
                c = HnReceiveGiftLogModel.class;
                break;
            case TYPE_CHAT:
                c = HnStartLiveLogModel.class;
                break;
            case TYPE_INVITE:
                c = HnBillInviteDetailModel.class;
                break;
            case TYPE_VIDEO:
                c = HnLiveBackEarnModel.class;
                break;
            case TYPE_SEND_GIFT:
            default:
                c = HnSendGiftLogModel.class;
                break;
        }
        return c;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected List<Object> getItems(BaseResponseModel model) {
        List list = null;
        // The reply's class tells which shape it has; an unrecognised model leaves the list null.
        if (model instanceof HnSendGiftLogModel) {
            HnSendGiftLogModel m = (HnSendGiftLogModel) model;
            list = m.getD() == null ? null : m.getD().getData();
        } else if (model instanceof HnBuyVipRecordModel) {
            HnBuyVipRecordModel m = (HnBuyVipRecordModel) model;
            list = m.getD() == null ? null : m.getD().getData();
        } else if (model instanceof HnReceiveGiftLogModel) {
            HnReceiveGiftLogModel m = (HnReceiveGiftLogModel) model;
            // Received gifts and paid chats keep their rows one level deeper, under
            // d.record_list.data; the other kinds keep them under d.data.
            list = m.getD() == null || m.getD().getRecord_list() == null ? null : m.getD().getRecord_list().getData();
        } else if (model instanceof HnStartLiveLogModel) {
            HnStartLiveLogModel m = (HnStartLiveLogModel) model;
            list = m.getD() == null || m.getD().getRecord_list() == null ? null : m.getD().getRecord_list().getData();
        } else if (model instanceof HnBillInviteDetailModel) {
            HnBillInviteDetailModel m = (HnBillInviteDetailModel) model;
            list = m.getD() == null ? null : m.getD().getData();
        } else if (model instanceof HnLiveBackEarnModel) {
            HnLiveBackEarnModel m = (HnLiveBackEarnModel) model;
            list = m.getD() == null ? null : m.getD().getData();
        }
        return list;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected BaseQuickAdapter<Object, BaseViewHolder> createAdapter() {
        // The raw type lets adapters for different row types fit the Object-typed return.
        BaseQuickAdapter adapter;
        switch (mType) {
            case TYPE_BUY_VIP:
                adapter = new HnBillBuyVipAdapter();
                break;
            case TYPE_RECEIVE_GIFT:
                // The four earning adapters get an empty starting list, while the two spending
                // adapters take none.
                adapter = new HnBillReceiveAdapter(new ArrayList<>());
                break;
            case TYPE_CHAT:
                adapter = new HnBillStartLiveAdapter(new ArrayList<>());
                break;
            case TYPE_INVITE:
                adapter = new HnBillInViteEarningAdapter(new ArrayList<>());
                break;
            case TYPE_VIDEO:
                adapter = new HnBillVideoShowEarnAdapter(new ArrayList<>());
                break;
            case TYPE_SEND_GIFT:
            default:
                adapter = new HnBillSendGiftAdapter();
                break;
        }
        return adapter;
    }
}
