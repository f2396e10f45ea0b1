/*
 * Fills rows of the recharge-record layout from payment logs. Each row shows the time, the coin
 * amount with the configured coin unit, and a status word chosen from a one-letter status code.
 * The constructor passes no list, so the rows come from data given to the adapter afterwards.
 */
package com.zentabex.live.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.generation.entity.PayLog;
import com.zentabex.live.R;

public class HnBillRechargeAdapter extends BaseQuickAdapter<PayLog, BaseViewHolder> {

    public HnBillRechargeAdapter() {
        super(R.layout.item_bill_recharge_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayLog item) {

        TextView timeTv = helper.getView(R.id.tv_time);
        String time = item.getTime();
        // The time text is only written when the log carries a non-empty time string.
        if (!TextUtils.isEmpty(time)) {
            timeTv.setText(time);
        }

        TextView coinTv = helper.getView(R.id.tv_coin);
        // The coin unit is appended straight after the amount with no space. For example, a coin
        // value of 100 shows as "100" followed by the unit text.
        String coin = item.getCoin() + ShareData.INSTANCE.getSpConfigCoin();
        coinTv.setText(coin);

        TextView statusTv = helper.getView(R.id.tv_status);

        String status = item.getStatus();
        //充值中:C,充值成功:Y,其余为充值失败
        if ("C".equals(status)) {
            statusTv.setText("充值中");
        } else if ("Y".equals(status)) {
            statusTv.setText("充值成功");
        } else {
            // The literal's equals is the one called, so a null status does not throw and falls
            // through to the failure text.
            statusTv.setText("充值失败");
        }


    }
}
