/*
 * A Mine-tab menu that sets each entry's label in code and routes each tap to its destination.
 * Some entries open activities directly, others go through the page router or the code proxy, and
 * sign-in and help open fixed pages in the in-app web view. No data is loaded here. The only live
 * value read is the current user's membership flag, which decides whether the member entry reads
 * as "my membership" or as "open membership".
 */
package com.zentabex.live.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseFragment;
import com.reslibrarytwo.HnSkinTextView;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.temp.router.PageRouter;
import com.zentabex.live.R;
import com.zentabex.live.activity.HnPlatformListActivity;
import com.zentabex.live.activity.HnSettingActivity;
import com.zentabex.live.activity.account.HnMyAccountActivity;
import com.zentabex.live.proxy.CodeExProxy;

/**
 * The old Mine menu: sign-in centre, wallet, VIP, invite, rankings, anchor related, help and
 * settings.
 */
public class HnMineFunctionFragment extends BaseFragment {

    /**
     * Fixed pages shown inside the in-app web view for the sign-in centre and the help entry.
     */
    private static final String SIGN_IN_URL = "https://api.example/v1/user/signin/detail";
    private static final String HELP_URL = "https://api.example/v1/user/help/hotQuestion";

    @BindView(R.id.mIvSign)
    ImageView mIvSign;
    @BindView(R.id.rl_help)
    RelativeLayout mRlHelp;
    @BindView(R.id.mRlInVite)
    RelativeLayout mRlInVite;
    @BindView(R.id.rl_my_account)
    RelativeLayout mRlMyAccount;
    @BindView(R.id.mRlSign)
    RelativeLayout mRlSign;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.mTvAnchorRelated)
    TextView mTvAnchorRelated;
    @BindView(R.id.tv_help)
    HnSkinTextView mTvHelp;
    @BindView(R.id.mTvInvite)
    TextView mTvInvite;
    @BindView(R.id.mTvMember)
    TextView mTvMember;
    @BindView(R.id.tv_my_account)
    HnSkinTextView mTvMyAccount;
    @BindView(R.id.mTvPlatFormList)
    TextView mTvPlatFormList;
    @BindView(R.id.mTvSign)
    TextView mTvSign;
    @BindView(R.id.mTvSignState)
    TextView mTvSignState;
    @BindView(R.id.rl_set)
    RelativeLayout rlSet;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine_function;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The labels are set here rather than taken from the layout, so this method decides the
        // text every entry shows.
        mTvSign.setText("签到中心");
        mTvSignState.setText("去签到");
        mTvMyAccount.setText("我的钱包");
        // The flag is read once, when the view is built; if membership changes while this view
        // lives, the label keeps its old text until the view is rebuilt.
        mTvMember.setText("Y".equals(UserConfig.INSTANCE.user().getUser_is_member()) ? "我的会员" : "开通会员");
        mTvInvite.setText("邀请好友");
        mTvPlatFormList.setText("排行榜");
        mTvAnchorRelated.setText("主播相关");
        mTvHelp.setText("帮助与反馈");
    }

    @Override
    protected void initData() {
    }

    /**
     * The ids listed here must match the cases below; an id added to the annotation but not to the
     * switch falls through to the default and does nothing.
     */
    @OnClick({R.id.mTvAnchorRelated, R.id.mTvPlatFormList, R.id.mTvMember, R.id.rl_my_account, R.id.mRlInVite,
            R.id.mRlSign, R.id.rl_help, R.id.rl_set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvAnchorRelated:
                PageRouter.INSTANCE.navigate2AnchorRelated();
                break;
            case R.id.mTvPlatFormList:
                startActivity(new Intent(mActivity, HnPlatformListActivity.class));
                break;
            case R.id.mTvMember:
                CodeExProxy.INSTANCE.exVipMemberActivity(mActivity, -1);
                break;
            case R.id.rl_my_account:
                startActivity(new Intent(mActivity, HnMyAccountActivity.class));
                break;
            case R.id.mRlInVite:
                PageRouter.INSTANCE.navigate2Promote();
                break;
            case R.id.mRlSign:
                // The router gets the page title, a key string and the page address; help below
                // uses the same call with its own values.
                PageRouter.INSTANCE.navigate2UrlInWebView("签到中心", "sign", SIGN_IN_URL);
                break;
            case R.id.rl_help:
                PageRouter.INSTANCE.navigate2UrlInWebView("帮助与反馈", "help", HELP_URL);
                break;
            case R.id.rl_set:
                startActivity(new Intent(mActivity, HnSettingActivity.class));
                break;
            default:
                break;
        }
    }
}
