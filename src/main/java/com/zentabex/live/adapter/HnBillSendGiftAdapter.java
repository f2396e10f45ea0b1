/*
 * Binds each sent-gift log to a row of the received-gift layout: the gift logo through Fresco,
 * name with count, the recipient, the coins spent shown as a negative with the configured coin
 * unit, and the date and time.
 */
package com.zentabex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnDateUtils;
import com.hn.library.view.FrescoImageView;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.generation.entity.SendGiftLog;
import com.zentabex.live.R;

/**
 * 送礼记录 rows: the gift, to whom, how many, what it cost, and when (day and time).
 */
public class HnBillSendGiftAdapter extends BaseQuickAdapter<SendGiftLog, BaseViewHolder> {

    public HnBillSendGiftAdapter() {
        super(R.layout.item_bill_receive_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendGiftLog item) {
        FrescoImageView giftView = helper.getView(R.id.mIvGift);
        giftView.setController(FrescoConfig.getController(item.getLive_gift_logo()));
        // A gift named "玫瑰" sent 5 times reads "玫瑰X5".
        helper.setText(R.id.tv_gift_name, item.getLive_gift_name() + "X" + item.getLive_gift_number());
        helper.setText(R.id.tv_fname, "送给 " + item.getAnchor_user_nickname());
        // The minus sign marks coins leaving the user; the configured unit is appended after the
        // number.
        helper.setText(R.id.tv_coin_num, "-" + item.getLive_gift_coin() + ShareData.INSTANCE.getSpConfigCoin());
        helper.setText(R.id.mTvDay, HnDateUtils.dateFormat(item.getTime(), "yyyy-MM-dd"));
        // This time field shows seconds, unlike the date field above.
        helper.setText(R.id.tv_ctime, HnDateUtils.dateFormat(item.getTime(), "HH:mm:ss"));
    }
}
