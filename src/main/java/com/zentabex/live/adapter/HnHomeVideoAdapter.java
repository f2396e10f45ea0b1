/*
 * Fills the home video list from video items and decides what happens when a row is tapped. While
 * binding, it sets each item's need-pay flag from its price. The click handler then reads that
 * flag: the user's own videos and free videos open directly, and paid videos first go through a
 * VIP check that can show a dialog offering to buy membership. Opening a video either joins its
 * room through the video switch helper and raises the shown watch count on success, or starts the
 * detail activity with every listed video's id and cover.
 */
package com.zentabex.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.utils.HnUtils;
import com.hn.library.view.CommDialog;
import com.hn.library.view.FrescoImageView;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.live.R;
import com.zentabex.live.activity.HnVideoDetailActivity;
import com.zentabex.live.model.HnVideoModel;
import com.zentabex.live.model.HnVideoRoomSwitchModel;
import com.zentabex.live.model.HnVipDataModel;
import com.zentabex.live.proxy.CodeExProxy;
import com.zentabex.live.utils.HnUiUtils;
import com.zentabex.live.utils.HnVideoSwitchDataUitl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HnHomeVideoAdapter extends BaseQuickAdapter<HnVideoModel.DBean.ItemsBean, BaseViewHolder> {
    /**
     * This flag chooses how a tap opens a video. When it is true, the video's room is joined
     * through the switch helper. When it is false, the detail activity is started with the whole
     * list. The first constructor leaves it true.
     */
    private boolean isMain = true;



    private boolean isHidePrice = false;

    /**
     * The dialog is created once per adapter and shared by every row. It is shown whenever a
     * member check finds that the user is not a VIP.
     */
    private CommDialog mCommDialog;
    private Context context;

    /**
     * The context is stored before initDialog runs, because the dialog is created from that field.
     * It is also cast to Activity when the buy button opens the VIP screen.
     */
    public HnHomeVideoAdapter(List<HnVideoModel.DBean.ItemsBean> mData, Context context) {
        super(R.layout.adapter_home_video, mData);
        this.context = context;
        initDialog();
    }

    /**
     * This constructor uses the alternative "_b" row layout and lets the caller set the flag that
     * picks how a tap opens a video.
     */
    public HnHomeVideoAdapter(List<HnVideoModel.DBean.ItemsBean> mData, boolean isMain, Context context) {
        super(R.layout.adapter_home_video_b, mData);
        this.isMain = isMain;
        this.context = context;
        initDialog();
    }

    public void setHidePrice(boolean hidePrice) {
        isHidePrice = hidePrice;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final HnVideoModel.DBean.ItemsBean item) {
        FrescoImageView mIvLogo = (FrescoImageView) helper.getView(R.id.mIvLogo);
        mIvLogo.setController(FrescoConfig.getController(item.getCover()));
        helper.setText(R.id.mTvTitle, TextUtils.isEmpty(item.getTitle()) ? "没有标题哦~" : item.getTitle());
        helper.setText(R.id.mTvNum, HnUtils.setNoPoint(item.getWatch_num()));
        helper.getView(R.id.mTvType).setVisibility(View.VISIBLE);
        // The price decides the flag that the click handler reads later, so binding must run
        // before any tap on the row. A price of "15" sets the need-pay flag and shows 15 followed
        // by the coin unit. "0", a negative number, an empty string or text that is not a number
        // such as "abc" clear the flag and show the free label.
        if (TextUtils.isEmpty(item.getPrice())) {
            item.setNeedPay(false);
            helper.setText(R.id.mTvType, R.string.donot_pay_coin);
        } else {
            try {
                int price = Integer.parseInt(item.getPrice());
                if (price > 0) {
                    item.setNeedPay(true);
                    helper.setText(R.id.mTvType, price + ShareData.INSTANCE.getSpConfigCoin());
                } else {
                    item.setNeedPay(false);
                    helper.setText(R.id.mTvType, R.string.donot_pay_coin);
                }
            } catch (Exception e) {
                item.setNeedPay(false);
                helper.setText(R.id.mTvType, R.string.donot_pay_coin);
            }
        }


        helper.getView(R.id.mRlClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否是我的视频
                if (TextUtils.equals(UserConfig.INSTANCE.user().getUser_id(), item.getUser_id())) {
                    click(helper, item);
                } else {

                    if (item.isNeedPay()){
                        getUserIsMember(helper, item);
                    }else {
                        click(helper, item);
                    }
                }
            }
        });

    }

    /**
     * In the main mode, the room is joined with pay type "2" for paid videos and "1" for free
     * ones. A listener is registered right after the join and is removed in both the success and
     * the error callback.
     */
    private void click(final BaseViewHolder helper, final HnVideoModel.DBean.ItemsBean item) {
        if (isMain) {
            HnVideoSwitchDataUitl.joinRoom(getContext(), item.getCategory_id(),
                    item.getId(), item.isNeedPay() ? "2" : "1");

            HnVideoSwitchDataUitl.setOnVideoListener(new HnVideoSwitchDataUitl.OnVideoListener() {
                @Override
                public void onSuccess(String userRoom) {
                    //观看数+1
                    try {
                        // On success, the watch count goes up by one; for example, "99" becomes
                        // "100". A count that is not a number stays as it was, and either way the
                        // row text is refreshed.
                        int i = Integer.parseInt(item.getWatch_num());
                        item.setWatch_num((i + 1) + "");
                    } catch (Exception e) {
                    }
                    helper.setText(R.id.mTvNum, HnUtils.setNoPoint(item.getWatch_num()));
                    HnVideoSwitchDataUitl.removeListener();
                }

                @Override
                public void onError(int code, String msg) {
                    HnVideoSwitchDataUitl.removeListener();
                }
            });
        } else {
            // In the other mode, a list is built with only the id and cover of every item in the
            // adapter. The position of the tapped item is found by matching ids, and the list is
            // passed to the detail activity as "data", with "isPrivateShow" set to true.
            List<HnVideoRoomSwitchModel.DBean> list = new ArrayList<>();
            for (int i = 0; i < getData().size(); i++) {
                HnVideoRoomSwitchModel.DBean dBean = new HnVideoRoomSwitchModel.DBean();
                dBean.setId(getData().get(i).getId());
                dBean.setCover(getData().get(i).getCover());
                list.add(dBean);
            }

            if (list.size() > 0) {
                Bundle bundle = new Bundle();
                for (int i = 0; i < list.size(); i++) {
                    // The loop does not stop at the first match. If ids repeat, the last matching
                    // index is the one stored as "pos".
                    if (item.getId().equals(list.get(i).getId())) {
                        bundle.putInt("pos", i);
                    }
                }
                bundle.putBoolean("isPrivateShow", true);
                bundle.putSerializable("data", (Serializable) list);
                HnVideoDetailActivity.luncher((Activity) getContext(), bundle);
            }
        }
    }

    private void initDialog() {
        mCommDialog = CommDialog.newInstance(context);
        // The right button opens the VIP membership screen with request code 101. The left button
        // only closes the dialog, through CommDialog itself, without any other action.
        mCommDialog.setClickListen(new CommDialog.TwoSelDialog() {
            @Override
            public void rightClick() {
                CodeExProxy.INSTANCE.exVipMemberActivity((Activity) context, 101);
            }

            @Override
            public void leftClick() {

            }
        });

        mCommDialog.setTitle(HnUiUtils.getString(R.string.video_show)).setContent(HnUiUtils.getString(R.string.video_vip)).setRightText(HnUiUtils.getString(R.string.buy_Vip));
    }


    //判断是否是vip
    public void requestuserIsMember(final BaseViewHolder helper, final HnVideoModel.DBean.ItemsBean item) {
        // This method asks the server's VIP endpoint whether the user is a member. A value of "N"
        // shows the buy-VIP dialog, any other value opens the video, and a request error only
        // shows the returned message as a toast.
        HnHttpUtils.postRequest("/user/vip/index", null, "/user/vip/index", new HnResponseHandler<HnVipDataModel>(HnVipDataModel.class) {
            @Override
            public void hnSuccess(String response) {
                if ("N".equals(model.getD().getUser().getUser_is_member())) {//不是会员
                    mCommDialog.show();
                } else {
                    click(helper, item);
                }
            }

            @Override
            public void hnErr(int ret, String msg) {
                HnToastUtils.showToastShort(msg);
            }

        });
    }

    /**
     * When a local user record exists, its cached membership value decides the result straight
     * away, with no network call. The server is only asked when there is no local user record.
     */
    private void getUserIsMember(final BaseViewHolder helper, final HnVideoModel.DBean.ItemsBean item) {
        if (UserConfig.INSTANCE.user() != null) {
            if ("N".equals(UserConfig.INSTANCE.user().getUser_is_member())) {//不是会员
                mCommDialog.show();
            } else {
                click(helper, item);
            }
        } else {
            requestuserIsMember(helper, item);
        }
    }
}
