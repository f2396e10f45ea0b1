/*
 * Shows the coin balance and the coin packages, and runs the purchase. getInitData loads the
 * packages and the user header from /user/recharge/index. A package tap opens PayFragmentDialog,
 * and the chosen pay type goes to HnPayHelper.pay with the package id. A paid result, reported by
 * onPaid or by a WeChat HnWeiXinPayEvent with result true, calls refreshBalance. refreshBalance
 * reads /user/profile/balance, stores the coin in UserConfig, shows it, and posts Pay_Success and
 * Update_User_Coin on the EventBus. mPaying blocks a new pay dialog until the current payment
 * ends.
 */
package com.zentabex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.HnToastUtils;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.business.pay.PayFragmentDialog;
import com.zentabex.generation.temp.router.IntentTag;
import com.zentabex.generation.temp.router.PageRouter;
import com.zentabex.generation.willpower.network.UrlProvider;
import com.zentabex.live.R;
import com.zentabex.live.adapter.HnRechargeComboAdapter;
import com.zentabex.live.eventbus.HnWeiXinPayEvent;
import com.zentabex.live.model.HnRechargeComboModel;
import com.zentabex.live.model.HnUserBalanceModel;
import com.zentabex.live.utils.HnPayHelper;
import com.zentabex.livelibrary.config.HnLiveConstants;
import com.zentabex.livelibrary.model.event.HnLiveEvent;
import com.zentabex.livelibrary.model.event.HnRechargeSuccessModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;

/**
 * 充值：the user's coin balance and the coin packages on sale. Tapping a package asks for the pay
 * method (PayFragmentDialog) and pays through HnPayHelper; only when the payment app reports the
 * order paid is the balance reloaded from the server (which credits paid orders), and the new
 * balance is posted for the other screens. With the extra IntentTag.ASDF_ASDF the pay method is
 * asked for the first package right away.
 */
@Route(path = "/app/HnMyRechargeActivity")
public class HnMyRechargeActivity extends BaseActivity {

    private static final String COMBO_PATH = "/user/recharge/index";
    private static final String BALANCE_PATH = "/user/profile/balance";

    @BindView(R.id.tv_moeny)
    TextView tvMoeny;
    @BindView(R.id.mTvId)
    TextView mTvId;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mHnLoadingLayout)
    HnLoadingLayout mHnLoadingLayout;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    private HnRechargeComboAdapter mAdapter;
    private PayFragmentDialog mPayDialog;
    /**
     * Read from the IntentTag.ASDF_ASDF extra and cleared after the first successful package load.
     */
    private boolean mIsDirect;
    /**
     * Set when pay() starts and cleared by onPaid, onNotPaid or a WeChat event. While it is set,
     * showPayDialog returns without opening anything.
     */
    private boolean mPaying;

    @Override
    public int getContentViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("充值");
        // Registered here and unregistered in onDestroy, so WeChat results reach onWeiXinPay only
        // while the screen exists.
        EventBus.getDefault().register(this);
        mIsDirect = getIntent().getBooleanExtra(IntentTag.ASDF_ASDF, false);
        mAdapter = new HnRechargeComboAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                showPayDialog(mAdapter.getItem(position)));
        mHnLoadingLayout.setOnReloadListener(v -> getInitData());
        // Shows the locally stored coin until the server's figure arrives through showBalance.
        tvMoeny.setText(UserConfig.INSTANCE.user().getUser_coin());
    }

    @Override
    public void getInitData() {
        setLoadViewState(HnLoadingLayout.LOADING, mHnLoadingLayout);
        HnHttpUtils.postRequest(COMBO_PATH, null, COMBO_PATH,
                new HnResponseHandler<HnRechargeComboModel>(HnRechargeComboModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        if (isFinishing()) {
                            return;
                        }
                        HnRechargeComboModel.DBean d = model.getD();
                        // With no packages the empty state is shown and the user header is left as
                        // it was, even if the reply carried user data.
                        if (d == null || d.getCombo() == null || d.getCombo().isEmpty()) {
                            setLoadViewState(HnLoadingLayout.EMPTY, mHnLoadingLayout);
                            return;
                        }
                        setLoadViewState(HnLoadingLayout.SUCCESS, mHnLoadingLayout);
                        if (d.getUser() != null) {
                            mTvName.setText(d.getUser().getUser_nickname());
                            mTvId.setText("ID:" + d.getUser().getUser_id());
                            showBalance(d.getUser().getUser_coin());
                        }
                        mAdapter.setList(d.getCombo());
                        // Asked once: the direct flag is for the first load only.
                        if (mIsDirect) {
                            mIsDirect = false;
                            // The list is known to be non-empty here, so index 0 exists.
                            showPayDialog(d.getCombo().get(0));
                        }
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        if (isFinishing()) {
                            return;
                        }
                        setLoadViewState(HnLoadingLayout.ERROR, mHnLoadingLayout);
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }

    private void showBalance(String coin) {
        // An empty or null coin shows as "0", followed by the configured coin unit text. Example:
        // "120" followed by that text.
        tvMoeny.setText((TextUtils.isEmpty(coin) ? "0" : coin) + ShareData.INSTANCE.getSpConfigCoin());
    }

    private void showPayDialog(final HnRechargeComboModel.ComboBean combo) {
        // A null package or a payment in progress does nothing.
        if (combo == null || mPaying) {
            return;
        }
        mPayDialog = new PayFragmentDialog();
        mPayDialog.setOnPaySubmit(payType -> {
            // The dialog is closed before paying, so it is gone when the payment app takes over.
            mPayDialog.dismiss();
            pay(combo, payType);
            return Unit.INSTANCE;
        });
        mPayDialog.show(getSupportFragmentManager(), "pay");
    }

    private void pay(HnRechargeComboModel.ComboBean combo, String payType) {
        // If the helper reports onWaitWeChat, the flag stays set until an HnWeiXinPayEvent
        // arrives.
        mPaying = true;
        HnPayHelper.pay(this, HnPayHelper.RECHARGE_ORDER_PATH, combo.getRecharge_combo_id(), payType,
                new HnPayHelper.OnPayListener() {
                    @Override
                    public void onPaid() {
                        mPaying = false;
                        HnToastUtils.showToastShort("支付成功");
                        refreshBalance();
                    }

                    @Override
                    public void onNotPaid(String msg) {
                        mPaying = false;
                        HnToastUtils.showToastShort(msg);
                    }

                    @Override
                    public void onWaitWeChat() {
                        // The answer comes as an HnWeiXinPayEvent.
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinPay(HnWeiXinPayEvent event) {
        // Any WeChat result ends the payment. Only a successful result reloads the balance, and a
        // failure shows nothing here.
        mPaying = false;
        if (event.result) {
            HnToastUtils.showToastShort("支付成功");
            refreshBalance();
        }
    }

    /**
     * Reads the balance back from the server after a paid order and passes it on: the app's
     * user, the other old screens (Pay_Success, Update_User_Coin).
     */
    private void refreshBalance() {
        HnHttpUtils.postRequest(BALANCE_PATH, null, BALANCE_PATH,
                new HnResponseHandler<HnUserBalanceModel>(HnUserBalanceModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // A reply without d or user is ignored: nothing is stored or posted.
                        if (model.getD() == null || model.getD().getUser() == null) {
                            return;
                        }
                        final String coin = model.getD().getUser().getUser_coin();
                        // The stored user is updated even if the screen is closing, so other
                        // screens read the new coin.
                        UserConfig.INSTANCE.user(user -> {
                            user.setUser_coin(coin);
                            return Unit.INSTANCE;
                        });
                        if (!isFinishing()) {
                            showBalance(coin);
                        }
                        // Both events carry the same coin string, one wrapped in
                        // HnRechargeSuccessModel and one as a bare value.
                        EventBus.getDefault().post(new HnLiveEvent(0, HnLiveConstants.EventBus.Pay_Success,
                                new HnRechargeSuccessModel(new HnRechargeSuccessModel.DataBean(coin))));
                        EventBus.getDefault().post(new HnLiveEvent(0, HnLiveConstants.EventBus.Update_User_Coin, coin));
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }

    @OnClick({R.id.tv_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                PageRouter.INSTANCE.navigate2Web(UrlProvider.PRIVACY_AGREEMENT, "充值协议");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the base teardown stops a late WeChat event from reaching a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
