/*
 * Resets the login password with an SMS code, reusing the form checks and submission of
 * HnSmsCodeFormActivity. The send-code button asks HnVerifyCodeHelper to send a code for the typed
 * phone, passing the button along. The confirm button reads phone, code and new password, then
 * calls submit on the reset path only after valid accepts them. A "phone" extra, when not empty,
 * pre-fills the number.
 */
package com.zentabex.live.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.view.HnEditText;
import com.zentabex.live.R;
import com.zentabex.live.utils.HnVerifyCodeHelper;

/**
 * 找回密码 / 修改密码：a new login password set with an SMS code sent to the phone
 * ({@code /account/verifycode/forgetPwd}, then {@code /account/login/resetPwd}). "phone", when
 * given, fills the number. The eye shows or hides the password.
 */
@Route(path = "/app/HnForgetPasswordActivity")
public class HnForgetPasswordActivity extends HnSmsCodeFormActivity {

    private static final String RESET_PATH = "/account/login/resetPwd";

    @BindView(R.id.for_phone_et)
    HnEditText mForPhoneEt;
    @BindView(R.id.for_code_et)
    HnEditText mForCodeEt;
    @BindView(R.id.for_password_et)
    HnEditText mForPasswordEt;
    @BindView(R.id.for_longin_btn)
    TextView mForLonginBtn;
    @BindView(R.id.iv_check)
    ImageView mIvCheck;

    /**
     * Whether the password is currently shown; the eye button flips it through showPassword.
     */
    private boolean mShowPwd;

    @Override
    public int getContentViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("重置密码");
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            mForPhoneEt.setText(phone);
        }
        // Starts hidden, whatever input type the layout declares.
        showPassword(false);
    }

    private void showPassword(boolean show) {
        mShowPwd = show;
        // Both variations keep the text class; only the variation bit changes, and the eye's
        // selected state mirrors it.
        mForPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | (show ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        mIvCheck.setSelected(show);
    }

    @OnClick({R.id.iv_check, R.id.for_longin_btn, R.id.mBtnSendCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
                showPassword(!mShowPwd);
                break;
            case R.id.mBtnSendCode:
                // The phone is read at tap time, so the code goes to whatever number is typed
                // then.
                HnVerifyCodeHelper.send(HnVerifyCodeHelper.FORGET_PWD_PATH, text(mForPhoneEt), mBtnSendCode);
                break;
            case R.id.for_longin_btn:
                reset();
                break;
            default:
                break;
        }
    }

    private void reset() {
        String phone = text(mForPhoneEt);
        String code = text(mForCodeEt);
        String pwd = text(mForPasswordEt);
        // submit is reached only when valid returns true for the phone, code and password.
        if (valid(phone, null, code, pwd, "请输入6-16位新密码")) {
            submit(RESET_PATH, phone, code, pwd, false, mForLonginBtn, "密码已重置");
        }
    }
}
