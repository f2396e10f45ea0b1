/*
 * Fills each row of the invite-earning list from an invite-reward record. Each row shows three
 * things: the invitee's nickname joined to the reward type, the coin amount followed by the
 * configured coin unit, and the record time formatted as year-month-day hour:minute.
 */
package com.zentabex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.HnDateUtils;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.generation.entity.InviteBonus;
import com.zentabex.live.R;

import java.util.List;

/**
 * des:邀请有奖
 */
public class HnBillInViteEarningAdapter extends BaseQuickAdapter<InviteBonus, BaseViewHolder> {

    public HnBillInViteEarningAdapter(List<InviteBonus> mData) {
        super(R.layout.adapter_bill_invite_earning, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBonus item) {
        helper.setText(R.id.mTvDay, item.getUser_nickname() + "-" + item.getType());
        helper.setText(R.id.mTvPrice, item.getRecharge_invite_coin() + ShareData.INSTANCE.getSpConfigCoin());
        // The time is concatenated onto an empty string first, so a numeric time value is turned
        // into the text that the date formatter takes.
        helper.setText(R.id.mTvTime, HnDateUtils.dateFormat("" + item.getTime(), "yyyy-MM-dd HH:mm"));
    }
}
