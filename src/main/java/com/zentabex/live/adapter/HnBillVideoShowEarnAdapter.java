/*
 * Fills rows of the shared invite-earning layout from private video-show earnings. It reuses the
 * replay-earning record type, and the row text is the viewer's nickname, "观看" and the localized
 * video-show label. The amount is shown with the dot unit and the time is formatted to the minute.
 */
package com.zentabex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.HnDateUtils;
import com.hn.library.utils.HnUiUtils;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.generation.entity.LiveBackEarn;
import com.zentabex.live.R;

import java.util.List;

/**
 * des:视频私秀
 */
public class HnBillVideoShowEarnAdapter extends BaseQuickAdapter<LiveBackEarn, BaseViewHolder> {

    public HnBillVideoShowEarnAdapter(List<LiveBackEarn> mData) {
        super(R.layout.adapter_bill_invite_earning, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBackEarn item) {
        // This line is the only place where the output differs from the replay adapter. That
        // adapter prints a fixed suffix, while this one adds the localized video-show string.
        helper.setText(R.id.mTvDay, item.getUser_nickname() + "观看" + HnUiUtils.getString(R.string.video_show));
        helper.setText(R.id.mTvPrice, item.getConsume() + ShareData.INSTANCE.getSpConfigDot());
        helper.setText(R.id.mTvTime, HnDateUtils.dateFormat(item.getTime(), "yyyy-MM-dd HH:mm"));
    }
}
