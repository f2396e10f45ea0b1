/*
 * Runs the first withdrawal step. On load it sends two independent requests: one for the
 * withdrawable balance, one for the real-name state and name. Both fill fields that `next()`
 * reads. "下一步" checks, in order: both replies have arrived, authentication has passed, the amount
 * parses and fits the balance, an Alipay account is filled in, and a phone is bound. It then opens
 * the verification screen for a result, carrying amount, account, real name and phone as string
 * extras. A `RESULT_OK` from that screen closes this one too.
 */
package com.zentabex.live.activity.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.live.R;
import com.zentabex.live.activity.HnAuthenticationActivity;
import com.zentabex.live.model.HnCertInfoModel;
import com.zentabex.live.model.HnUserBalanceModel;

/**
 * 提现 step 1: how much of the earnings (at most the balance, {@code /user/profile/balance}) to
 * which Alipay account, paid to the user's real name (from the real-name authentication, which
 * must have passed). "下一步" checks them and goes on to the SMS check; when the withdrawal went
 * through there, this page closes too.
 */
public class HnWithDrawWriteActivity extends BaseActivity {

    private static final String BALANCE_PATH = "/user/profile/balance";
    private static final String CERT_PATH = "/user/certification/check";
    /** The real-name state the server gives a passed authentication. */
    private static final String CERT_PASSED = "2";
    /**
     * Matched in `onActivityResult` to tell the verification screen's reply apart from any other
     * result.
     */
    private static final int REQUEST_VERIFY = 1;

    @BindView(R.id.mEtMoney)
    EditText mEtMoney;
    @BindView(R.id.mEtZfb)
    EditText mEtZfb;
    @BindView(R.id.mTvAllDraw)
    TextView mTvAllDraw;
    @BindView(R.id.mTvMoney)
    TextView mTvMoney;

    /** The earnings that can be withdrawn; -1 until known. */
    private long mAvailable = -1;
    /**
     * Stays null until the certification reply brings data; `next()` treats null as "still
     * loading" rather than "not authenticated".
     */
    private String mCertStatus;
    /**
     * Forwarded as the "realname" extra; it is null if the reply had no data.
     */
    private String mRealName;

    @Override
    public int getContentViewId() {
        return R.layout.activity_withdraw_write;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("提现");
        // A plain number input type without signed or decimal flags, so only digits can be typed
        // and the amount can be parsed as a `long`.
        mEtMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtMoney.setHint("请输入提现" + ShareData.INSTANCE.getSpConfigDot() + "数量");
    }

    @Override
    public void getInitData() {
        HnHttpUtils.postRequest(BALANCE_PATH, null, BALANCE_PATH,
                new HnResponseHandler<HnUserBalanceModel>(HnUserBalanceModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // A closing screen or a reply without user data leaves `mAvailable` at -1,
                        // so `next()` keeps answering "please wait".
                        if (isFinishing() || model.getD() == null || model.getD().getUser() == null) {
                            return;
                        }
                        try {
                            // The balance comes as text and may carry decimals; the cast
                            // truncates, so "12.9" becomes 12 and "全部" never offers more than the
                            // whole units. Unparseable text gives 0, after which every amount
                            // fails the balance check.
                            mAvailable = (long) Double.parseDouble(model.getD().getUser().getUser_dot());
                        } catch (NumberFormatException e) {
                            mAvailable = 0;
                        }
                        mTvMoney.setText("可提现" + ShareData.INSTANCE.getSpConfigDot() + "：" + mAvailable);
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        if (!isFinishing()) {
                            HnToastUtils.showToastShort(errMsg);
                        }
                    }
                });
        HnHttpUtils.postRequest(CERT_PATH, null, CERT_PATH, new HnResponseHandler<HnCertInfoModel>(HnCertInfoModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                // Without data the status stays null and the form keeps waiting.
                if (model.getD() != null) {
                    mCertStatus = model.getD().getUser_certification_status();
                    mRealName = model.getD().getUser_realname();
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @OnClick({R.id.mTvAllDraw, R.id.mTvNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvAllDraw:
                // Does nothing until the balance is known; the cursor is then moved after the
                // filled-in number.
                if (mAvailable >= 0) {
                    mEtMoney.setText(String.valueOf(mAvailable));
                    mEtMoney.setSelection(mEtMoney.getText().length());
                }
                break;
            case R.id.mTvNext:
                next();
                break;
            default:
                break;
        }
    }

    private void next() {
        // This check comes first, so an unknown balance or state is never mistaken for a refusal.
        if (mAvailable < 0 || mCertStatus == null) {
            HnToastUtils.showToastShort("正在获取提现信息，请稍候");
            return;
        }
        if (!CERT_PASSED.equals(mCertStatus)) {
            HnToastUtils.showToastShort("请先完成实名认证");
            startActivity(new Intent(this, HnAuthenticationActivity.class));
            return;
        }
        long amount;
        try {
            // Empty text, or a number too large for a `long`, lands in the catch and prompts for
            // an amount.
            amount = Long.parseLong(mEtMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            HnToastUtils.showToastShort("请输入提现数量");
            return;
        }
        if (amount <= 0) {
            HnToastUtils.showToastShort("请输入提现数量");
            return;
        }
        // The whole balance may be withdrawn: with 12 available, 12 passes and 13 is refused.
        if (amount > mAvailable) {
            HnToastUtils.showToastShort("提现数量不能大于可提现数量");
            return;
        }
        String account = mEtZfb.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            HnToastUtils.showToastShort("请输入支付宝账号");
            return;
        }
        // The SMS check needs a phone, so a user without a bound number is stopped here.
        String phone = UserConfig.INSTANCE.user().getUser_phone();
        if (TextUtils.isEmpty(phone)) {
            HnToastUtils.showToastShort("请先绑定手机号");
            return;
        }
        startActivityForResult(new Intent(this, HnWithDrawVerificationActivity.class)
                .putExtra("amount", String.valueOf(amount))
                .putExtra("account", account)
                .putExtra("realname", mRealName)
                .putExtra("phone", phone), REQUEST_VERIFY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of verification, keeps this form open with its
        // entries intact.
        if (requestCode == REQUEST_VERIFY && resultCode == RESULT_OK) {
            finish();
        }
    }
}
