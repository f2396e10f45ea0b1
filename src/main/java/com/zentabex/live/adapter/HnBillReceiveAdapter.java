/*
 * Fills rows of the received-gift layout from incoming-gift records. Each row shows the gift's dot
 * value with the configured dot unit, a sentence built from the sender and the gift, and the time
 * formatted to the minute.
 */
package com.zentabex.live.adapter;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.HnDateUtils;
import com.hn.library.utils.HnStringUtils;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.generation.entity.IncomingGift;
import com.zentabex.live.R;

import java.util.List;

public class HnBillReceiveAdapter extends BaseQuickAdapter<IncomingGift, BaseViewHolder> {

    public HnBillReceiveAdapter(List<IncomingGift> data) {
        super(R.layout.adapter_bill_receive_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomingGift item) {
        helper.setText(R.id.mTvPrice, item.getLive_gift_dot() + ShareData.INSTANCE.getSpConfigDot());
        // The sentence is the localized "receive" text, then the sender's nickname, "的", the gift
        // name, "X" and the count. For a count of 3 it ends in "X3".
        helper.setText(R.id.mTvContent, HnStringUtils.getString(R.string.receive) + item.getUser_nickname() + "的" + item.getLive_gift_name() + "X" + item.getLive_gift_number());

        // The time is turned into a string here so that it can be checked for emptiness and then
        // passed to the formatter.
        String time = item.getTime() + "";
        if (!TextUtils.isEmpty(time)) {
            helper.setText(R.id.mTvTime, HnDateUtils.dateFormat(time, "yyyy-MM-dd HH:mm"));
        } else {
            helper.setText(R.id.mTvTime, "");
        }


    }
}
