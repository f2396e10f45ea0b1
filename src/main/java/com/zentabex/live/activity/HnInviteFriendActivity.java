package com.zentabex.live.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.temp.router.PageRouter;
import com.zentabex.live.R;
import com.zentabex.live.databinding.ActivityInviteFriendBinding;

/**
 * 邀请好友：the user's invite code (copyable), how many people signed up with it and what the
 * invites have earned ({@code /invite/detail}), and the rules. "立即邀请" opens the share page of
 * the invite link; the count and the earnings open the invite rewards (paid in earnings to
 * anchors, in coins to other users).
 */
@Route(path = "/app/HnInviteFriendActivity")
public class HnInviteFriendActivity extends BaseActivity implements View.OnClickListener {

    private static final String DETAIL_PATH = "/invite/detail";

    private ActivityInviteFriendBinding mBinding;
    private InviteModel.DBean mInfo;

    @Override
    public int getContentViewId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The page draws its own back button over the banner.
        setShowTitleBar(false);
        ViewGroup content = findViewById(R.id.hnlib_content);
        mBinding = ActivityInviteFriendBinding.bind(content.getChildAt(0));
        mBinding.mTvCoinName.setText("累计奖励(" + rewardName() + ")");
        View[] clickable = {mBinding.btnInviteBack, mBinding.mTvCopy, mBinding.mTvInvite, mBinding.mLlPeople,
                mBinding.mLlCoin};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
    }

    /** What invites earn: earnings (dots) for an anchor, coins for everyone else. */
    private String rewardName() {
        return UserConfig.INSTANCE.user().isAnchor() ? ShareData.INSTANCE.getSpConfigDot()
                : ShareData.INSTANCE.getSpConfigCoin();
    }

    @Override
    public void getInitData() {
        HnHttpUtils.postRequest(DETAIL_PATH, null, DETAIL_PATH, new HnResponseHandler<InviteModel>(InviteModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                if (isFinishing() || model.getD() == null) {
                    return;
                }
                mInfo = model.getD();
                mBinding.mTvCode.setText(mInfo.user_invite_code);
                mBinding.mTvPeople.setText(String.valueOf(mInfo.user_invite_total));
                mBinding.mTvCion.setText(TextUtils.isEmpty(mInfo.user_invite_coin_total) ? "0" : mInfo.user_invite_coin_total);
                mBinding.mTvHint.setText(mInfo.promotion_rules);
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_invite_back) {
            finish();
        } else if (id == R.id.mTvCopy) {
            if (mInfo == null || TextUtils.isEmpty(mInfo.user_invite_code)) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("invite_code", mInfo.user_invite_code));
            HnToastUtils.showToastShort("邀请码已复制");
        } else if (id == R.id.mTvInvite) {
            if (mInfo == null || TextUtils.isEmpty(mInfo.url)) {
                HnToastUtils.showToastShort("邀请信息加载中，请稍后");
                return;
            }
            PageRouter.INSTANCE.navigate2PromoteShare(mInfo.url);
        } else if (id == R.id.mLlPeople || id == R.id.mLlCoin) {
            PageRouter.INSTANCE.navigateInviteBonus(UserConfig.INSTANCE.user().isAnchor());
        }
    }

    /** The reply of {@code /invite/detail}. */
    public static class InviteModel extends BaseResponseModel {

        private DBean d;

        public DBean getD() {
            return d;
        }

        public static class DBean {
            String user_invite_code;
            /** What the invites have earned so far. */
            String user_invite_coin_total;
            /** How many people signed up with the code. */
            int user_invite_total;
            String promotion_rules;
            /** The invite link to share. */
            String url;
        }
    }
}
