/*
 * Shows one ranking list on top of the shared list base class, which this class feeds with the
 * request path, the parameters and a response handler for each refresh direction. The path, period
 * and optional anchor id arrive as fragment arguments and are read once in onCreate; setType
 * changes the period later. Rows live in mData, which the handler clears on a top refresh and
 * extends on every success. The anonymous adapter binds by position from that same list and
 * reports its size as the item count, so both stay in step.
 */
package com.zentabex.live.fragment.rank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hn.library.base.baselist.BaseViewHolder;
import com.hn.library.base.baselist.CommRecyclerAdapter;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnRefreshDirection;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.loopj.android.http.RequestParams;
import com.reslibrarytwo.HnSkinTextView;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.generation.business.userinfo.UserCenterActivity;
import com.zentabex.live.R;
import com.zentabex.live.base.CommListFragment;
import com.zentabex.live.model.HnRankModel;
import com.zentabex.live.utils.HnUiUtils;
import com.zentabex.livelibrary.util.HnLiveLevelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One ranking, page by page: "path" ({@code /rank/income} anchors by earnings,
 * {@code /rank/consume} users by spending), the period "type" (day, week, month, all) and, for an
 * anchor's fan ranking, "anchor_user_id". A row opens the user's profile.
 */
public class HnRankListFragment extends CommListFragment {

    /**
     * These are the two paths a caller may pass; INCOME also selects the earnings unit for the
     * amounts shown.
     */
    public static final String INCOME = "/rank/income";
    public static final String CONSUME = "/rank/consume";

    /**
     * The backing list is owned by this fragment and read directly by the adapter below.
     */
    private final List<HnRankModel.ItemBean> mData = new ArrayList<>();
    private CommRecyclerAdapter mAdapter;
    private String mPath;
    private String mType;
    private String mAnchorId;

    public static HnRankListFragment newInstance(String path, String type, String anchorId) {
        HnRankListFragment fragment = new HnRankListFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        args.putString("type", type);
        args.putString("anchor_user_id", anchorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without a bundle, as happens when
        // newInstance is not used.
        Bundle args = requireArguments();
        mPath = args.getString("path");
        mType = args.getString("type");
        mAnchorId = args.getString("anchor_user_id");
    }

    /** Shows another period. */
    public void setType(String type) {
        // The new period takes effect on the next request, because setRequestParam reads mType
        // each time it builds parameters.
        mType = type;
        reload();
    }

    @Override
    protected CommRecyclerAdapter setAdapter() {
        return mAdapter = new CommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int position) {
                return R.layout.adapter_platform_list;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                final HnRankModel.ItemBean item = mData.get(position);
                FrescoImageView avatar = holder.getView(R.id.mIvImg);
                avatar.setController(FrescoConfig.getHeadController(item.getUser_avatar()));
                holder.setTextViewText(R.id.mTvName, item.getUser_nickname());
                // The rank is the row position plus one, so it follows server order; e.g. the
                // first row shows 1.
                holder.setTextViewText(R.id.mTvPay, String.valueOf(position + 1));
                // Income rankings use the configured dot unit; consumption rankings, and any other
                // path, use the coin unit.
                String unit = INCOME.equals(mPath) ? ShareData.INSTANCE.getSpConfigDot() : ShareData.INSTANCE.getSpConfigCoin();
                // An empty total shows as "0" followed by the unit.
                holder.setTextViewText(R.id.mTvNumber, (TextUtils.isEmpty(item.getTotal()) ? "0" : item.getTotal()) + unit);
                HnLiveLevelUtil.setAudienceLevBg((HnSkinTextView) holder.getView(R.id.mTvLv), item.getUser_level(), true);
                // The VIP mark shows only for a non-empty vip_level other than "0"; e.g. "2" shows
                // it, while "" and "0" hide it.
                boolean vip = !TextUtils.isEmpty(item.getVip_level()) && !"0".equals(item.getVip_level());
                holder.getView(R.id.mIvVip).setVisibility(vip ? View.VISIBLE : View.GONE);
                // The listener is set again on each bind, so a recycled row opens the profile of
                // the item it now shows.
                holder.getView(R.id.mLlClick).setOnClickListener(v ->
                        UserCenterActivity.Companion.start(v.getContext(), item.getUser_id()));
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        };
    }

    @Override
    protected RequestParams setRequestParam() {
        RequestParams params = new RequestParams();
        params.put("type", mType);
        // The limit sent is the base class's page size.
        params.put("limit", String.valueOf(pageSize));
        // A null or empty anchor id sends no anchor_user_id parameter at all.
        if (!TextUtils.isEmpty(mAnchorId)) {
            params.put("anchor_user_id", mAnchorId);
        }
        return params;
    }

    @Override
    protected String setRequestUrl() {
        return mPath;
    }

    @Override
    protected HnResponseHandler setResponseHandler(final HnRefreshDirection state) {
        return new HnResponseHandler<HnRankModel>(HnRankModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                // The handler returns early when the fragment has no activity, before touching
                // views or data.
                if (mActivity == null) {
                    return;
                }
                refreshFinish();
                // A top refresh clears the rows before adding, so the new first page replaces the
                // old one; other directions append.
                if (state == HnRefreshDirection.TOP) {
                    mData.clear();
                }
                if (model.getD() != null && model.getD().getData() != null) {
                    mData.addAll(model.getD().getData());
                }
                // The whole list is notified because rows may have been cleared as well as added.
                mAdapter.notifyDataSetChanged();
                HnUiUtils.setRefreshMode(mSpring, page, pageSize, mData.size());
                setEmpty("暂无排行", R.drawable.empty_com);
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                if (mActivity == null) {
                    return;
                }
                refreshFinish();
                // A failed bottom load steps the base page counter back, so the next load-more
                // asks for the same page again; a failed top refresh keeps the old rows.
                if (state == HnRefreshDirection.BOTTOM) {
                    page--;
                }
                HnToastUtils.showToastShort(errMsg);
                setEmpty("暂无排行", R.drawable.empty_com);
            }
        };
    }
}
