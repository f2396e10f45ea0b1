package com.zentabex.live.activity.bindPhone;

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
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.live.R;
import com.zentabex.live.utils.HnVerifyCodeHelper;

import kotlin.Unit;

/**
 * 绑定手机：binds a phone to an account that has none (phone, SMS code and a login password,
 * {@code /user/profile/bindPhone}). The eye shows or hides the password.
 */
@Route(path = "/app/HnFirstBindPhoneActivity")
public class HnFirstBindPhoneActivity extends BaseActivity {

    private static final String BIND_PATH = "/user/profile/bindPhone";

    @BindView(R.id.mEtPhone)
    HnEditText mEtPhone;
    @BindView(R.id.mEtCode)
    HnEditText mEtCode;
    @BindView(R.id.mBtnSendCode)
    HnSendVerifyCodeButton mBtnSendCode;
    @BindView(R.id.mIvEye)
    ImageView mIvEye;
    @BindView(R.id.mEtBind)
    TextView mTvBindView;

    private HnEditText mEtPwd;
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
        showPassword(false);
    }

    @Override
    public void getInitData() {
    }

    private void showPassword(boolean show) {
        mShowPwd = show;
        mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | (show ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        mIvEye.setSelected(show);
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

    private static String text(HnEditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private void bind() {
        final String phone = text(mEtPhone);
        String code = text(mEtCode);
        String pwd = text(mEtPwd);
        if (!HnRegexUtils.isMobileExact(phone)) {
            HnToastUtils.showToastShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            HnToastUtils.showToastShort("请输入验证码");
            return;
        }
        if (pwd.length() < 6 || pwd.length() > 16) {
            HnToastUtils.showToastShort("请设置6-16位密码");
            return;
        }
        mTvBindView.setEnabled(false);
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", pwd);
        HnHttpUtils.postRequest(BIND_PATH, params, BIND_PATH, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                UserConfig.INSTANCE.user(user -> {
                    user.setUser_phone(phone);
                    return Unit.INSTANCE;
                });
                HnToastUtils.showToastShort("绑定成功");
                finish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                mTvBindView.setEnabled(true);
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
