/*
 * Second step of a withdrawal. The amount, real name, account and phone arrive as intent extras
 * from the page before, and a code is sent by SMS to that phone. submit posts the amount, name,
 * account and code to the apply path. mSubmitting keeps a second submit from posting while one is
 * in flight, and it is cleared on both outcomes. On success the page toasts, opens
 * HnWithDrawDetailActivity if the response carries an id, sets RESULT_OK and finishes; on error it
 * toasts and stays so the user can try again.
 */
package com.zentabex.live.activity.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnEditText;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.loopj.android.http.RequestParams;
import com.zentabex.live.R;
import com.zentabex.live.model.HnWithdrawApplyModel;
import com.zentabex.live.utils.HnUiUtils;

/**
 * 提现 step 2: a code sent by SMS to the user's bound phone confirms the withdrawal
 * ({@code /user/withdraw/apply} with the amount, account and real name of step 1). Once applied,
 * the withdrawal's detail page opens (when the server gives its id) and this page reports
 * RESULT_OK to step 1.
 */
public class HnWithDrawVerificationActivity extends BaseActivity {

    /**
     * The code request and the apply request use separate paths; the withdrawal code is requested
     * here directly, not through HnVerifyCodeHelper.
     */
    private static final String CODE_PATH = "/account/verifycode/withdraw";
    private static final String APPLY_PATH = "/user/withdraw/apply";

    @BindView(R.id.mTvPhone)
    TextView mTvPhone;
    @BindView(R.id.mEtCode)
    HnEditText mEtCode;
    @BindView(R.id.mBtnSendCode)
    HnSendVerifyCodeButton mBtnSendCode;
    @BindView(R.id.mTvSubmit)
    TextView mTvSubmit;

    /**
     * The four values are set once from the extras in onCreateNew and sent with the requests
     * unchanged.
     */
    private String mAmount;
    private String mRealName;
    private String mAccount;
    private String mPhone;
    private boolean mSubmitting;

    @Override
    public int getContentViewId() {
        return R.layout.activity_withdraw_verification;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("安全验证");
        mAmount = getIntent().getStringExtra("amount");
        mRealName = getIntent().getStringExtra("realname");
        mAccount = getIntent().getStringExtra("account");
        mPhone = getIntent().getStringExtra("phone");
        mTvPhone.setText("验证码将发送至 " + HnUiUtils.hidePhone(mPhone));
    }

    @Override
    public void getInitData() {
    }

    @OnClick({R.id.mBtnSendCode, R.id.mTvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnSendCode:
                sendCode();
                break;
            case R.id.mTvSubmit:
                submit();
                break;
            default:
                break;
        }
    }

    private void sendCode() {
        RequestParams params = new RequestParams();
        params.put("phone", mPhone);
        // The countdown starts right away, before the server answers; hnErr stops it so the user
        // can ask again after a failed send.
        mBtnSendCode.startCountDownTimer();
        HnHttpUtils.postRequest(CODE_PATH, params, CODE_PATH,
                new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        HnToastUtils.showToastShort("验证码已发送");
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        mBtnSendCode.stopCountDownTimer();
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }

    private void submit() {
        String code = mEtCode.getText() == null ? "" : mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            HnToastUtils.showToastShort("请输入验证码");
            return;
        }
        // Checked after the empty-code test, so an empty code still toasts even while a request is
        // open.
        if (mSubmitting) {
            return;
        }
        mSubmitting = true;
        RequestParams params = new RequestParams();
        params.put("amount", mAmount);
        // A missing real name is sent as an empty string; the other values go as they came from
        // the extras.
        params.put("realname", mRealName == null ? "" : mRealName);
        params.put("account", mAccount);
        params.put("code", code);
        HnHttpUtils.postRequest(APPLY_PATH, params, APPLY_PATH,
                new HnResponseHandler<HnWithdrawApplyModel>(HnWithdrawApplyModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // Cleared before the isFinishing check, so the flag is reset even when the
                        // page is closing.
                        mSubmitting = false;
                        if (isFinishing()) {
                            return;
                        }
                        HnToastUtils.showToastShort("提现申请已提交");
                        // A response without d, or with an empty id, still counts as success; only
                        // the detail page is skipped.
                        String id = model.getD() == null ? null : model.getD().getId();
                        if (!TextUtils.isEmpty(id)) {
                            startActivity(new Intent(HnWithDrawVerificationActivity.this, HnWithDrawDetailActivity.class)
                                    .putExtra("id", id));
                        }
                        // Tells the page that started this one that the withdrawal was applied.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        // Reset so the user can correct the code and submit again.
                        mSubmitting = false;
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }
}
