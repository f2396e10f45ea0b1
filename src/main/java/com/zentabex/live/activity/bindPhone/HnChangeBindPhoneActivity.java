/*
 * Second step of changing the bound phone, opened by HnVerifyPhoneActivity with the old number in
 * the "phone" extra once that number has passed its SMS check. The user types a new phone, asks
 * for a code for it and submits. The form helpers text, valid and submit and the mBtnSendCode
 * button are inherited from HnSmsCodeFormActivity. The old number is shown masked and is passed to
 * valid together with the new phone and the code.
 */
package com.zentabex.live.activity.bindPhone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnEditText;
import com.zentabex.live.R;
import com.zentabex.live.activity.HnSmsCodeFormActivity;
import com.zentabex.live.utils.HnUiUtils;
import com.zentabex.live.utils.HnVerifyCodeHelper;

/**
 * 更换手机：after the old phone ("phone") was verified, binds a new one with an SMS code sent to
 * it ({@code /user/profile/bindPhone}). The new phone must differ from the old.
 */
public class HnChangeBindPhoneActivity extends HnSmsCodeFormActivity {

    private static final String CHANGE_PATH = "/user/profile/bindPhone";

    @BindView(R.id.mTvOldPhone)
    TextView mTvOldPhone;
    @BindView(R.id.mEtPhone)
    HnEditText mEtPhone;
    @BindView(R.id.mEtCode)
    HnEditText mEtCode;
    @BindView(R.id.mTvBind)
    TextView mTvBindView;

    /**
     * Old phone from the intent, used for display, for refusing a code request to the same number,
     * and as the second argument to valid.
     */
    private String mOldPhone;

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_bind_phone;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("更换手机");
        mOldPhone = getIntent().getStringExtra("phone");
        mTvOldPhone.setText("原手机号：" + HnUiUtils.hidePhone(mOldPhone));
    }

    @OnClick({R.id.mBtnSendCode, R.id.mTvBind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnSendCode:
                // Stops before any code request when the new number equals the old one;
                // TextUtils.equals also counts two nulls as equal.
                if (TextUtils.equals(text(mEtPhone), mOldPhone)) {
                    HnToastUtils.showToastShort("新手机号不能与原手机号相同");
                    return;
                }
                // The code goes to the new number, through the same bind-phone path
                // HnFirstBindPhoneActivity and HnVerifyPhoneActivity use.
                HnVerifyCodeHelper.send(HnVerifyCodeHelper.BIND_PHONE_PATH, text(mEtPhone), mBtnSendCode);
                break;
            case R.id.mTvBind:
                change();
                break;
            default:
                break;
        }
    }

    private void change() {
        String phone = text(mEtPhone);
        String code = text(mEtCode);
        // This page has no password, so the password and its message are passed as null; submit is
        // called only when valid returns true.
        if (valid(phone, mOldPhone, code, null, null)) {
            submit(CHANGE_PATH, phone, code, null, true, mTvBindView, "更换成功");
        }
    }
}
