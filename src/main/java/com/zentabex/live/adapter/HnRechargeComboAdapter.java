/*
 * Binds each recharge package: the coin count with the configured unit, a bonus line only when a
 * bonus exists, and the price after a yuan sign.
 */
package com.zentabex.live.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.live.R;
import com.zentabex.live.model.HnRechargeComboModel;

/**
 * The coin packages of the recharge screen: coins, bonus coins (when any) and the price.
 */
public class HnRechargeComboAdapter extends BaseQuickAdapter<HnRechargeComboModel.ComboBean, BaseViewHolder> {

    public HnRechargeComboAdapter() {
        super(R.layout.item_hn_recharge_combo);
    }

    @Override
    protected void convert(BaseViewHolder helper, HnRechargeComboModel.ComboBean item) {
        String unit = ShareData.INSTANCE.getSpConfigCoin();
        helper.setText(R.id.hn_recharge_combo_coin, item.getRecharge_combo_coin() + unit);
        String give = item.getRecharge_combo_give_coin();
        // The bonus counts as absent when it is null, empty or exactly "0". For example, "50"
        // shows "送50" plus the unit, and "0" hides the line.
        boolean hasGive = !TextUtils.isEmpty(give) && !"0".equals(give);
        helper.setText(R.id.hn_recharge_combo_give, hasGive ? "送" + give + unit : "");
        // `GONE` also removes the line's space, so packages without a bonus lay out more tightly.
        helper.getView(R.id.hn_recharge_combo_give).setVisibility(hasGive ? View.VISIBLE : View.GONE);
        helper.setText(R.id.hn_recharge_combo_fee, "￥" + item.getRecharge_combo_fee());
    }
}
