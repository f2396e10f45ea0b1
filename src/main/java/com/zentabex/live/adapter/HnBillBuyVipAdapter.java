/*
 * Binds each VIP purchase record to a row: a content line built from the plan's count and unit,
 * the fee after a yuan sign, and the record time split into a date field and a clock field.
 */
package com.zentabex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.HnDateUtils;
import com.zentabex.generation.entity.BuyVipRecord;
import com.zentabex.live.R;

/**
 * 会员购买记录 rows: the plan bought (e.g. "3个月会员"), what it cost and when.
 */
public class HnBillBuyVipAdapter extends BaseQuickAdapter<BuyVipRecord, BaseViewHolder> {

    public HnBillBuyVipAdapter() {
        super(R.layout.adapter_bill_buy_vip);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyVipRecord item) {
        // For example, count "3" with type "month" gives "购买3个月会员"; an unknown type drops the
        // unit, giving "购买3会员".
        helper.setText(R.id.mTvContent, "购买" + item.getUser_vip_order_combo_num()
                + unitOf(item.getUser_vip_order_combo_type()) + "会员");
        helper.setText(R.id.mTvPrice, "￥" + item.getUser_vip_order_combo_fee());
        // The same time is formatted twice: the day goes here and hours:minutes go in the next
        // field.
        helper.setText(R.id.mTvDay, HnDateUtils.dateFormat(item.getTime(), "yyyy-MM-dd"));
        helper.setText(R.id.mTvTime, HnDateUtils.dateFormat(item.getTime(), "HH:mm"));
    }

    /** The plan's unit, as the VIP page names it. */
    private static String unitOf(String comboType) {
        if ("week".equals(comboType)) {
            return "周";
        } else if ("month".equals(comboType)) {
            return "个月";
        } else if ("year".equals(comboType)) {
            return "年";
        }
        // Any other type, including null, yields an empty unit.
        return "";
    }
}
