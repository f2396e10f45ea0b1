/*
 * Fills rows of the withdrawal-record layout from cash-withdrawal records. The date column shows a
 * relative day word for today or yesterday and a full date for older records, while the time
 * column always shows hours, minutes and seconds. The row also shows the cash amount, the account
 * labelled as Alipay, and a status word chosen from a one-letter check-status code.
 */
package com.zentabex.live.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.HnDateUtils;
import com.zentabex.generation.entity.DrawCashInfo;
import com.zentabex.live.R;
import com.zentabex.livelibrary.util.DataTimeUtils;

/**
 * 提现记录Adapter
 */
public class HnBillWithDrawAdapter extends BaseQuickAdapter<DrawCashInfo, BaseViewHolder> {

    public HnBillWithDrawAdapter() {
        super(R.layout.item_bill_withdraw_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawCashInfo item) {

        // The time is turned into a string here so that it can be checked for emptiness before the
        // date columns are filled.
        String time = item.getTime() + "";
        if (!TextUtils.isEmpty(time)) {
            // There are three cases. A time from today shows the "day" string, and one from
            // yesterday shows the "yesteday" string. Any other time shows its yyyy-MM-dd date. In
            // every case the second column holds HH:mm:ss.
            if (DataTimeUtils.IsToday(item.getTime())) {
                helper.setText(R.id.mTvDay, R.string.day);
                helper.setText(R.id.tv_ctime, HnDateUtils.dateFormat(item.getTime() + "", "HH:mm:ss"));
            } else if (DataTimeUtils.IsYesterday(item.getTime())) {
                helper.setText(R.id.mTvDay, R.string.yesteday);
                helper.setText(R.id.tv_ctime, HnDateUtils.dateFormat(item.getTime() + "", "HH:mm:ss"));
            } else {
                helper.setText(R.id.mTvDay, HnDateUtils.dateFormat(item.getTime() + "", "yyyy-MM-dd"));
                helper.setText(R.id.tv_ctime, HnDateUtils.dateFormat(item.getTime() + "", "HH:mm:ss"));
            }
        }

        TextView mTvMoney = helper.getView(R.id.mTvMoney);

        // The cash amount is shown bare, without any currency or unit text appended.
        mTvMoney.setText(item.getCash() + "");

        // The account is always labelled "支付宝:", whatever kind of account the record holds.
        helper.setText(R.id.mTvType, "支付宝:" + item.getAccount());


        TextView stateTv = helper.getView(R.id.mTvState);
        String checkStatus = item.getCheck_status();

        // The status codes map as follows: "C" shows as in progress, "Y" as withdrawn and "N" as
        // failed.
        if ("C".equals(checkStatus)) {
            stateTv.setText("提现中");
        } else if ("Y".equals(checkStatus)) {
            stateTv.setText("已提现");
        } else if ("N".equals(checkStatus)) {
            stateTv.setText("提现失败");
        }
    }
}
