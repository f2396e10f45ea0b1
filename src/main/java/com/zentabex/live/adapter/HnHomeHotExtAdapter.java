/*
 * Fills grid cells on the home hot list from live-room items. Each cell shows the cover image, the
 * online count, a pay-type label and the nickname. It can also show the anchor's level badge.
 * Tapping the cover joins that room through the live switch helper, which passes along the item's
 * category, pay type, user id and game category.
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

public class HnHomeHotExtAdapter extends BaseQuickAdapter<HnHomeHotBean.ItemsBean, BaseViewHolder> {
    /**
     * This flag defaults to false, so the no-argument constructor hides the level badge. Only the
     * boolean constructor can turn the badge on.
     */
    private boolean isShowLv = false;

    public HnHomeHotExtAdapter() {
        super(R.layout.item_home_hot);
    }

    public HnHomeHotExtAdapter(boolean isShowLv) {
        super(R.layout.item_home_hot);
        this.isShowLv = isShowLv;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HnHomeHotBean.ItemsBean item) {
        FrescoImageView logoFiv = (FrescoImageView) helper.getView(R.id.fiv_live_logo);
        logoFiv.setController(FrescoConfig.getController(item.getAnchor_live_img()));

        helper.setText(R.id.mTvNum, item.getAnchor_live_onlines());
        TextView mTvType = helper.getView(R.id.mTvType);
        String anchor_live_pay = item.getAnchor_live_pay();
        // The pay code maps as follows: "0" shows "免费", "1" shows "VIP", and "2" or "3" shows
        // "付费". Any other value, including null, also shows "免费", because equals is called on the
        // literal.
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
        // When the flag is set, the badge is made visible and styled from the anchor level.
        // Otherwise it is set to GONE, so it takes up no space in the layout.
        if (isShowLv) {
            mTvLv.setVisibility(View.VISIBLE);
            HnLiveLevelUtil.setAnchorLevBg(mTvLv, item.getAnchor_level(), true);
        } else {
            mTvLv.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_live_title, item.getUser_nickname());
        // The listener is attached to the cover image alone, so taps elsewhere on the cell do not
        // join the room. The item is captured as a final value, so each listener joins the room of
        // its own row.
        helper.getView(R.id.fiv_live_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HnLiveSwitchDataUitl.joinRoom(item.getAnchor_category_id(), item.getAnchor_live_pay(), item.getUser_id(),item.getAnchor_game_category_id());
            }
        });
    }
}
