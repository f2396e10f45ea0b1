/*
 * Fills rows of the received-gift layout from live-broadcast income records. Each row shows the
 * paying user's ID with the localized per-minute payment label, the anchor's dot earnings with the
 * configured dot unit, and the creation time formatted to the minute.
 */
package com.zentabex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.HnDateUtils;
import com.hn.library.utils.HnStringUtils;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.generation.entity.IncomingLive;
import com.zentabex.live.R;

import java.util.List;

public class HnBillStartLiveAdapter extends BaseQuickAdapter<IncomingLive, BaseViewHolder> {

    public HnBillStartLiveAdapter(List<IncomingLive> mData) {
        super(R.layout.adapter_bill_receive_gift, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomingLive item) {
        // For a user ID of 123 the text reads "ID: 123-" followed by the localized per-minute
        // payment label.
        helper.setText(R.id.mTvContent, "ID: " + item.getUser_id() + "-" + HnStringUtils.getString(R.string.minute_pay));
        helper.setText(R.id.mTvPrice, item.getAnchor_dot() + ShareData.INSTANCE.getSpConfigDot());
        // The creation time is concatenated onto an empty string so that the formatter receives it
        // as text.
        helper.setText(R.id.mTvTime, HnDateUtils.dateFormat(item.getCreate_time() + "", "yyyy-MM-dd HH:mm"));
    }
}
