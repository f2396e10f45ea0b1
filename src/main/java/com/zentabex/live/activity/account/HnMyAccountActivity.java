/*
 * Shows the wallet page: the coin and earnings balances, plus buttons that open the recharge,
 * bill, earnings, invitation bonus and withdraw pages. The balances are drawn at once from the
 * user cached in UserConfig. Then onResume asks the server for fresh values, writes them back into
 * that cached user and redraws both texts through showBalance. The first draw and every refresh
 * both go through showBalance, so a null value shows as 0 followed by the configured unit name.
 * onClick only starts other pages, or finishes for the back button; it changes no state here.
 */
package com.zentabex.live.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.entity.UserBalanceEx;
import com.zentabex.generation.temp.router.PageRouter;
import com.zentabex.live.R;
import com.zentabex.live.activity.HnMyRechargeActivity;
import com.zentabex.live.activity.withdraw.HnWithDrawWriteActivity;
import com.zentabex.live.model.HnUserBalanceModel;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

/**
 * 我的钱包：the user's coins and earnings, read from the server each time the page shows, with the
 * ways on: recharge, recharge records, spending records, earnings, invitation bonus, withdraw.
 */
@AndroidEntryPoint(BaseActivity.class)
@Route(path = "/app/HnMyAccountActivity")
public class HnMyAccountActivity extends Hilt_HnMyAccountActivity {

    /**
     * Same path HnUserBillEarningActivity uses; both pages write the answer into the same cached
     * user.
     */
    private static final String BALANCE_PATH = "/user/profile/balance";

    /**
     * mTvCion shows the coin balance and mTvBalance the earnings (dots) with a 收益 prefix, as set
     * in showBalance.
     */
    @BindView(R.id.mTvCion)
    TextView mTvCion;
    @BindView(R.id.mTvBalance)
    TextView mTvBalance;
    /**
     * Bound, but here only a click target: onClick opens HnUserBillEarningActivity from it.
     */
    @BindView(R.id.mTvEarnings)
    TextView mTvEarnings;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_account;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // Draws the last known balance from the cached user so the page is not blank while the
        // request started in onResume is still waiting.
        showBalance(UserConfig.INSTANCE.user().getUser_coin(), UserConfig.INSTANCE.user().getUser_dot());
    }

    /**
     * Nothing to load here; the balance request lives in onResume so it also runs on each return
     * from another page.
     */
    @Override
    public void getInitData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recharging, exchanging or withdrawing elsewhere changes the balance.
        loadBalance();
    }

    /**
     * Posts with no parameters; on success the response's d.user carries user_coin and user_dot.
     */
    private void loadBalance() {
        HnHttpUtils.postRequest(BALANCE_PATH, null, BALANCE_PATH,
                new HnResponseHandler<HnUserBalanceModel>(HnUserBalanceModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // A closing page or a response without d.user leaves both the cached user
                        // and the texts as they were.
                        if (isFinishing() || model.getD() == null || model.getD().getUser() == null) {
                            return;
                        }
                        final UserBalanceEx balance = model.getD().getUser();
                        // Updates the shared cached user through UserConfig's lambda form, so
                        // later reads of UserConfig.user() see the new balance; the lambda returns
                        // Unit because the Kotlin callback expects a value.
                        UserConfig.INSTANCE.user(user -> {
                            user.setUser_coin(balance.getUser_coin());
                            user.setUser_dot(balance.getUser_dot());
                            return Unit.INSTANCE;
                        });
                        showBalance(balance.getUser_coin(), balance.getUser_dot());
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        // A failed refresh only toasts; the balance on screen keeps its last
                        // value.
                        if (!isFinishing()) {
                            HnToastUtils.showToastShort(errMsg);
                        }
                    }
                });
    }

    private void showBalance(String coin, String dot) {
        // Example: coin "120" shows as 120 followed by the coin unit from ShareData; a null coin
        // shows as 0 with the same unit.
        mTvCion.setText((coin == null ? "0" : coin) + ShareData.INSTANCE.getSpConfigCoin());
        mTvBalance.setText("收益：" + (dot == null ? "0" : dot) + ShareData.INSTANCE.getSpConfigDot());
    }

    /**
     * Every listed view shares this handler; a view ID added to the annotation needs its own case
     * below, or it reaches default and does nothing.
     */
    @OnClick({R.id.mIvBack, R.id.mTvToRecharge, R.id.mTvRecharge, R.id.mTvExpense, R.id.mTvEarnings,
            R.id.mTvBouns, R.id.mTvWithdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mTvToRecharge:
                startActivity(new Intent(this, HnMyRechargeActivity.class));
                break;
            case R.id.mTvRecharge:
                // Opens the bill page at its recharge tab; TAB_SEND_GIFT below opens it at the
                // gifts-sent tab instead.
                HnUserBillExpenseActivity.luncher(this, HnUserBillExpenseActivity.TAB_RECHARGE);
                break;
            case R.id.mTvExpense:
                HnUserBillExpenseActivity.luncher(this, HnUserBillExpenseActivity.TAB_SEND_GIFT);
                break;
            case R.id.mTvEarnings:
                startActivity(new Intent(this, HnUserBillEarningActivity.class));
                break;
            case R.id.mTvBouns:
                // Where the invitation bonus page leads depends on whether ShareData marks the
                // user as an anchor.
                PageRouter.INSTANCE.navigateInviteBonus(ShareData.INSTANCE.isAnchor());
                break;
            case R.id.mTvWithdraw:
                startActivity(new Intent(this, HnWithDrawWriteActivity.class));
                break;
            default:
                break;
        }
    }
}
