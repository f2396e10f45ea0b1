/*
 * Fills rows of the shared invite-earning layout from replay-viewing earnings. Each row shows the
 * viewer's nickname followed by "观看回放", the amount earned with the configured dot unit, and the
 * time formatted to the minute.
 */
package com.zentabex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.HnDateUtils;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.generation.entity.LiveBackEarn;
import com.zentabex.live.R;

import java.util.List;

/**
 * des:直播回放
 */
public class HnBillLiveBackEarnAdapter extends BaseQuickAdapter<LiveBackEarn, BaseViewHolder> {

    public HnBillLiveBackEarnAdapter(List<LiveBackEarn> mData) {
        super(R.layout.adapter_bill_invite_earning, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBackEarn item) {
        helper.setText(R.id.mTvDay, item.getUser_nickname() + "观看回放");
        helper.setText(R.id.mTvPrice, item.getConsume() + ShareData.INSTANCE.getSpConfigDot());
        // Unlike the invite adapter, the time is passed to the formatter unchanged, without string
        // concatenation.
        helper.setText(R.id.mTvTime, HnDateUtils.dateFormat(item.getTime(), "yyyy-MM-dd HH:mm"));
    }
}
