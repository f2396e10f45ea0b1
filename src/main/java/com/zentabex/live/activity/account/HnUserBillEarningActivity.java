/*
 * Shows the earnings page: the earnings (dots) and coin balance at the top, a five-tab pager of
 * record lists below, and buttons to exchange earnings for diamonds and to withdraw. The balance
 * takes the same path as in HnMyAccountActivity. It is drawn first from the cached user in
 * UserConfig, then refreshed on each onResume by the balance request, which also writes the new
 * values back into that cached user. The diamond exchange sheet gets a callback that reruns
 * loadBalance, so the numbers here can change after an exchange without leaving the page.
 */
package com.zentabex.live.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.HnToastUtils;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.business.diamond.DiamondExchangeBottomDialog;
import com.zentabex.generation.entity.UserBalanceEx;
import com.zentabex.live.R;
import com.zentabex.live.activity.withdraw.HnWithDrawWriteActivity;
import com.zentabex.live.adapter.HnBillPagerAdapter;
import com.zentabex.live.fragment.billRecord.HnBillSendFragment;
import com.zentabex.live.fragment.billRecord.HnBillWithDrawFragment;
import com.zentabex.live.model.HnUserBalanceModel;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

/**
 * 我的收益：the user's earnings (dots) and coins, the earning records in tabs (gifts received, paid
 * chats, invitations, paid videos) and the withdrawals. "兑换钻石" exchanges earnings through
 * the diamond exchange sheet, after which the balance is read again; "提现" starts a withdrawal.
 */
@AndroidEntryPoint(BaseActivity.class)
public class HnUserBillEarningActivity extends Hilt_HnUserBillEarningActivity {

    private static final String BALANCE_PATH = "/user/profile/balance";

    @BindView(R.id.mTab)
    SlidingTabLayout mTab;
    @BindView(R.id.vp_bill)
    ViewPager mVpBill;
    @BindView(R.id.mTvCion)
    TextView mTvCion;
    @BindView(R.id.mTvBalance)
    TextView mTvBalance;
    @BindView(R.id.btn_exchange_diamond)
    TextView mTvChangeDiamond;

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_bill_earnings;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // The fragment list and the titles array must stay index-aligned, because the adapter and
        // the tab layout pair them by position. Four tabs share HnBillSendFragment and are told
        // apart by the type passed to newInstance; the fifth lists withdrawals.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HnBillSendFragment.newInstance(HnBillSendFragment.TYPE_RECEIVE_GIFT));
        fragments.add(HnBillSendFragment.newInstance(HnBillSendFragment.TYPE_CHAT));
        fragments.add(HnBillSendFragment.newInstance(HnBillSendFragment.TYPE_INVITE));
        fragments.add(HnBillSendFragment.newInstance(HnBillSendFragment.TYPE_VIDEO));
        fragments.add(HnBillWithDrawFragment.newInstance());
        String[] titles = {"礼物收益", "聊天收益", "邀请收益", "视频收益", "提现记录"};
        mVpBill.setAdapter(new HnBillPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // With five pages and a limit of five, every page stays alive, so switching tabs does not
        // recreate one.
        mVpBill.setOffscreenPageLimit(fragments.size());
        mTab.setViewPager(mVpBill, titles);
        // Shows the cached balance until the request started in onResume answers.
        showBalance(UserConfig.INSTANCE.user().getUser_coin(), UserConfig.INSTANCE.user().getUser_dot());
    }

    @Override
    public void getInitData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the page, for example back from HnWithDrawWriteActivity after a
        // withdrawal.
        loadBalance();
    }

    private void loadBalance() {
        HnHttpUtils.postRequest(BALANCE_PATH, null, BALANCE_PATH,
                new HnResponseHandler<HnUserBalanceModel>(HnUserBalanceModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // A closing page or a response without d.user leaves the cached user and
                        // the texts unchanged.
                        if (isFinishing() || model.getD() == null || model.getD().getUser() == null) {
                            return;
                        }
                        final UserBalanceEx balance = model.getD().getUser();
                        // Writes the fresh coin and dots into the shared cached user, which
                        // HnMyAccountActivity also draws from.
                        UserConfig.INSTANCE.user(user -> {
                            user.setUser_coin(balance.getUser_coin());
                            user.setUser_dot(balance.getUser_dot());
                            return Unit.INSTANCE;
                        });
                        showBalance(balance.getUser_coin(), balance.getUser_dot());
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        // As on the wallet page, a failed refresh only toasts and keeps the
                        // balance already shown.
                        if (!isFinishing()) {
                            HnToastUtils.showToastShort(errMsg);
                        }
                    }
                });
    }

    private void showBalance(String coin, String dot) {
        // The labels are the other way round from HnMyAccountActivity: mTvBalance holds the bare
        // earnings figure and mTvCion the coins behind 余额. Null shows as 0, so a dot of "35" reads
        // 35 followed by the dot unit.
        mTvBalance.setText((dot == null ? "0" : dot) + ShareData.INSTANCE.getSpConfigDot());
        mTvCion.setText("余额：" + (coin == null ? "0" : coin) + ShareData.INSTANCE.getSpConfigCoin());
    }

    @OnClick({R.id.btn_exchange_diamond, R.id.mIvBack, R.id.mTvWithdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_exchange_diamond:
                // Whenever the sheet invokes this callback, the balance is read again. The sheet
                // is shown over this page, so it is this callback that refreshes the numbers while
                // the page stays in front.
                new DiamondExchangeBottomDialog(() -> {
                    loadBalance();
                    return Unit.INSTANCE;
                }).show(getSupportFragmentManager(), "exchange");
                break;
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mTvWithdraw:
                startActivity(new Intent(this, HnWithDrawWriteActivity.class));
                break;
            default:
                break;
        }
    }
}
