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
import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnRegexUtils;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnEditText;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.loopj.android.http.RequestParams;
import com.zentabex.live.R;
import com.zentabex.live.utils.HnVerifyCodeHelper;

/**
 * 找回密码 / 修改密码：a new login password set with an SMS code sent to the phone
 * ({@code /account/verifycode/forgetPwd}, then {@code /account/login/resetPwd}). "phone", when
 * given, fills the number. The eye shows or hides the password.
 */
@Route(path = "/app/HnForgetPasswordActivity")
public class HnForgetPasswordActivity extends BaseActivity {

    private static final String RESET_PATH = "/account/login/resetPwd";

    @BindView(R.id.for_phone_et)
    HnEditText mForPhoneEt;
    @BindView(R.id.for_code_et)
    HnEditText mForCodeEt;
    @BindView(R.id.for_password_et)
    HnEditText mForPasswordEt;
    @BindView(R.id.mBtnSendCode)
    HnSendVerifyCodeButton mBtnSendCode;
    @BindView(R.id.for_longin_btn)
    TextView mForLonginBtn;
    @BindView(R.id.iv_check)
    ImageView mIvCheck;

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
        showPassword(false);
    }

    @Override
    public void getInitData() {
    }

    private void showPassword(boolean show) {
        mShowPwd = show;
        mForPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | (show ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        mIvCheck.setSelected(show);
    }

    private static String text(HnEditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    @OnClick({R.id.iv_check, R.id.for_longin_btn, R.id.mBtnSendCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
                showPassword(!mShowPwd);
                break;
            case R.id.mBtnSendCode:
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
        if (!HnRegexUtils.isMobileExact(phone)) {
            HnToastUtils.showToastShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            HnToastUtils.showToastShort("请输入验证码");
            return;
        }
        if (pwd.length() < 6 || pwd.length() > 16) {
            HnToastUtils.showToastShort("请输入6-16位新密码");
            return;
        }
        mForLonginBtn.setEnabled(false);
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", pwd);
        HnHttpUtils.postRequest(RESET_PATH, params, RESET_PATH, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                HnToastUtils.showToastShort("密码已重置");
                finish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                mForLonginBtn.setEnabled(true);
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
