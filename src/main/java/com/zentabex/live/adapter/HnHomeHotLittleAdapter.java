/*
 * Fills cells of the compact home hot layout from live-room items. It shows the same cover, online
 * count, pay label, nickname and tap-to-join behaviour as the extended hot adapter. Unlike that
 * adapter, it always shows a level badge, and it styles the badge from the user's audience level
 * rather than the anchor level.
 */
package com.zentabex.live.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.zentabex.live.model.bean.HnHomeHotBean;
import com.zentabex.livelibrary.util.HnLiveLevelUtil;
import com.zentabex.livelibrary.util.HnLiveSwitchDataUitl;
import com.reslibrarytwo.HnSkinTextView;

public class HnHomeHotLittleAdapter extends BaseQuickAdapter<HnHomeHotBean.ItemsBean, BaseViewHolder> {
    public HnHomeHotLittleAdapter() {
        super(R.layout.item_home_hot_littile);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HnHomeHotBean.ItemsBean item) {
        FrescoImageView logoFiv = (FrescoImageView) helper.getView(R.id.fiv_live_logo);
        logoFiv.setController(FrescoConfig.getController(item.getAnchor_live_img()));
        helper.setText(R.id.mTvNum, item.getAnchor_live_onlines());
        TextView mTvType = helper.getView(R.id.mTvType);
        String anchor_live_pay = item.getAnchor_live_pay();
        // The pay code is read the same way as in the extended adapter: "0" is free, "1" is VIP,
        // "2" or "3" is paid, and anything else, including null, is free.
        if ("0".equals(anchor_live_pay)) {
            mTvType.setText("免费");
        } else if ("1".equals(anchor_live_pay)) {
            mTvType.setText("VIP");
        } else if ("2".equals(anchor_live_pay) || "3".equals(anchor_live_pay)) {
            mTvType.setText("付费");
        } else {
            mTvType.setText("免费");
        }
        HnSkinTextView mTvLv = helper.getView(R.id.mTvLv);
        // The badge here is always shown. It is styled from the user level through the
        // audience-level helper, with no visibility flag to switch it off.
        HnLiveLevelUtil.setAudienceLevBg(mTvLv, item.getUser_level(), true);
        helper.setText(R.id.tv_live_title, item.getUser_nickname());
        // Tapping the cover joins the room with the category, pay code, user id and game category
        // captured from this row's item.
        helper.getView(R.id.fiv_live_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HnLiveSwitchDataUitl.joinRoom(item.getAnchor_category_id(), item.getAnchor_live_pay(), item.getUser_id(),item.getAnchor_game_category_id());
            }
        });
    }
}
