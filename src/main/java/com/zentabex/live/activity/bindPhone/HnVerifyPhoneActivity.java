/*
 * First step of changing the bound phone. The current number arrives in the "phone" extra, a code
 * is sent to it, and verify posts the number and the code to the verify path. Only on success does
 * it open HnChangeBindPhoneActivity with the same number and close itself, so the change page is
 * reached only after the old phone is confirmed here. The next button is disabled while the
 * request runs and enabled again only on error.
 */
package com.zentabex.live.activity.bindPhone;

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
import com.zentabex.live.utils.HnUiUtils;
import com.zentabex.live.utils.HnVerifyCodeHelper;

/**
 * 验证原手机：before the phone is changed, an SMS code to the bound phone ("phone") proves it is
 * the user's ({@code /account/bindPhone/verify}); then the new phone is entered.
 */
public class HnVerifyPhoneActivity extends BaseActivity {

    private static final String VERIFY_PATH = "/account/bindPhone/verify";

    @BindView(R.id.mTvPhone)
    TextView mTvPhone;
    @BindView(R.id.mEtCode)
    HnEditText mEtCode;
    @BindView(R.id.mBtnSendCode)
    HnSendVerifyCodeButton mBtnSendCode;
    @BindView(R.id.mTvNext)
    TextView mTvNext;

    private String mPhone;

    @Override
    public int getContentViewId() {
        return R.layout.activity_verify_phone;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("验证手机");
        mPhone = getIntent().getStringExtra("phone");
        mTvPhone.setText("当前绑定手机号：" + HnUiUtils.hidePhone(mPhone));
    }

    @Override
    public void getInitData() {
    }

    @OnClick({R.id.mBtnSendCode, R.id.mTvNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnSendCode:
                // The number cannot be edited here; the code always goes to the bound phone from
                // the intent.
                HnVerifyCodeHelper.send(HnVerifyCodeHelper.BIND_PHONE_PATH, mPhone, mBtnSendCode);
                break;
            case R.id.mTvNext:
                verify();
                break;
            default:
                break;
        }
    }

    private void verify() {
        // Trims the input and treats a null text as empty, so a blank code stops here with a toast
        // and sends no request.
        String code = mEtCode.getText() == null ? "" : mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            HnToastUtils.showToastShort("请输入验证码");
            return;
        }
        // Keeps a second tap from posting the code again while this request is open.
        mTvNext.setEnabled(false);
        RequestParams params = new RequestParams();
        params.put("phone", mPhone);
        params.put("code", code);
        HnHttpUtils.postRequest(VERIFY_PATH, params, VERIFY_PATH, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                // Passes the old number on; the change page shows it and refuses it as the new
                // number.
                startActivity(new Intent(HnVerifyPhoneActivity.this, HnChangeBindPhoneActivity.class)
                        .putExtra("phone", mPhone));
                // Closes this step, so going back from the change page skips it.
                finish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                // Re-enables the button so the user can correct the code and try again.
                mTvNext.setEnabled(true);
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
