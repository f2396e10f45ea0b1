package com.zentabex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.view.FrescoImageView;
import com.reslibrarytwo.HnSkinTextView;
import com.zentabex.live.R;
import com.zentabex.livelibrary.util.HnLiveLevelUtil;

/**
 * Rows of the follow and fans lists: avatar, name, level, fans count, and a follow button that
 * reads 已关注 or 关注 (the list's owner taps it to follow back or stop following).
 */
public class HnFollowUserAdapter extends BaseQuickAdapter<HnFollowUserAdapter.Row, BaseViewHolder> {

    /** What a row shows; the follow and fans records both fill it. */
    public static class Row {
        public final String userId;
        public final String nickname;
        public final String avatar;
        public final String level;
        public final String fansTotal;
        /** "Y" when the list's owner follows this user. */
        public String isFollow;

        public Row(String userId, String nickname, String avatar, String level, String fansTotal, String isFollow) {
            this.userId = userId;
            this.nickname = nickname;
            this.avatar = avatar;
            this.level = level;
            this.fansTotal = fansTotal;
            this.isFollow = isFollow;
        }
    }

    public HnFollowUserAdapter() {
        super(R.layout.item_hn_follow_user);
        addChildClickViewIds(R.id.hn_follow_button);
    }

    @Override
    protected void convert(BaseViewHolder helper, Row item) {
        FrescoImageView avatar = helper.getView(R.id.hn_follow_avatar);
        avatar.setController(FrescoConfig.getHeadController(item.avatar));
        helper.setText(R.id.hn_follow_name, item.nickname);
        HnLiveLevelUtil.setAudienceLevBg((HnSkinTextView) helper.getView(R.id.hn_follow_level), item.level, true);
        helper.setText(R.id.hn_follow_fans, "粉丝：" + (item.fansTotal == null ? "0" : item.fansTotal));
        boolean followed = "Y".equals(item.isFollow);
        helper.setText(R.id.hn_follow_button, followed ? "已关注" : "关注");
        helper.getView(R.id.hn_follow_button).setSelected(followed);
    }
}
