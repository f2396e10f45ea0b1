/*
 * Binds a phone to an account that has none. The user enters a phone, an SMS code and a password,
 * and bind posts them through the inherited submit helper of HnSmsCodeFormActivity. showPassword
 * keeps three things in step: the input type, the eye icon's selected state and mShowPwd. Each tap
 * on the eye flips all three together.
 */
package com.zentabex.live.activity.bindPhone;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.view.HnEditText;
import com.zentabex.live.R;
import com.zentabex.live.activity.HnSmsCodeFormActivity;
import com.zentabex.live.utils.HnVerifyCodeHelper;

/**
 * 绑定手机：binds a phone to an account that has none (phone, SMS code and a login password,
 * {@code /user/profile/bindPhone}). The eye shows or hides the password.
 */
@Route(path = "/app/HnFirstBindPhoneActivity")
public class HnFirstBindPhoneActivity extends HnSmsCodeFormActivity {

    private static final String BIND_PATH = "/user/profile/bindPhone";

    @BindView(R.id.mEtPhone)
    HnEditText mEtPhone;
    @BindView(R.id.mEtCode)
    HnEditText mEtCode;
    @BindView(R.id.mIvEye)
    ImageView mIvEye;
    @BindView(R.id.mEtBind)
    TextView mTvBindView;

    /**
     * Looked up in onCreateNew instead of bound; it must be set before showPassword first runs,
     * which onCreateNew does right after.
     */
    private HnEditText mEtPwd;
    /**
     * Mirrors whether the password is shown; onClick reads it to pick the opposite state.
     */
    private boolean mShowPwd;

    @Override
    public int getContentViewId() {
        return R.layout.activity_first_bind_phone;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("绑定手机");
        mEtPwd = findViewById(R.id.mEtPwd);
        // The password starts masked.
        showPassword(false);
    }

    private void showPassword(boolean show) {
        mShowPwd = show;
        // TYPE_CLASS_TEXT is combined with a variation: VISIBLE_PASSWORD shows plain text and
        // PASSWORD masks it.
        mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | (show ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        mIvEye.setSelected(show);
        // Moves the cursor to the end of the text after the input type changes; a null text puts
        // it at 0.
        mEtPwd.setSelection(mEtPwd.getText() == null ? 0 : mEtPwd.getText().length());
    }

    @OnClick({R.id.mBtnSendCode, R.id.mIvEye, R.id.mEtBind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnSendCode:
                HnVerifyCodeHelper.send(HnVerifyCodeHelper.BIND_PHONE_PATH, text(mEtPhone), mBtnSendCode);
                break;
            case R.id.mIvEye:
                showPassword(!mShowPwd);
                break;
            case R.id.mEtBind:
                bind();
                break;
            default:
                break;
        }
    }

    private void bind() {
        String phone = text(mEtPhone);
        String code = text(mEtCode);
        String pwd = text(mEtPwd);
        // There is no old phone here, unlike the change page; the password is passed together with
        // its hint 请设置6-16位密码 for valid to use.
        if (valid(phone, null, code, pwd, "请设置6-16位密码")) {
            submit(BIND_PATH, phone, code, pwd, true, mTvBindView, "绑定成功");
        }
    }
}
