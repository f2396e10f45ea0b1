package com.zentabex.live.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnRegexUtils;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnEditText;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.loopj.android.http.RequestParams;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.live.R;

import kotlin.Unit;

/**
 * The old SMS-code forms (reset password, bind phone, change phone): the send-code button, the
 * form's checks, and the request that greys its button until the server answers.
 */
public abstract class HnSmsCodeFormActivity extends BaseActivity {

    @BindView(R.id.mBtnSendCode)
    protected HnSendVerifyCodeButton mBtnSendCode;

    @Override
    public void getInitData() {
    }

    protected static String text(HnEditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /**
     * @return whether the form may go: a mobile number other than oldPhone (null: any), a code and,
     * unless pwd is null, a password of 6-16 characters (else pwdHint); the first fault is shown
     */
    protected static boolean valid(String phone, String oldPhone, String code, String pwd, String pwdHint) {
        String fault = !HnRegexUtils.isMobileExact(phone) ? "请输入正确的手机号"
                : TextUtils.equals(phone, oldPhone) ? "新手机号不能与原手机号相同"
                : TextUtils.isEmpty(code) ? "请输入验证码"
                : pwd != null && (pwd.length() < 6 || pwd.length() > 16) ? pwdHint : null;
        if (fault != null) {
            HnToastUtils.showToastShort(fault);
        }
        return fault == null;
    }

    /**
     * Posts phone, code and (unless null) pwd to path with button greyed. Success shows done, keeps
     * the phone as the user's when bindsPhone, and closes the page; a refusal is shown.
     */
    protected void submit(String path, final String phone, String code, String pwd, final boolean bindsPhone,
                          final View button, final String done) {
        button.setEnabled(false);
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("code", code);
        if (pwd != null) {
            params.put("password", pwd);
        }
        HnHttpUtils.postRequest(path, params, path, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                if (bindsPhone) {
                    UserConfig.INSTANCE.user(user -> {
                        user.setUser_phone(phone);
                        return Unit.INSTANCE;
                    });
                }
                HnToastUtils.showToastShort(done);
                finish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                button.setEnabled(true);
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
