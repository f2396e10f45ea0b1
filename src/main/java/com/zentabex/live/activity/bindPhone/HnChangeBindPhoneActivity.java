package com.zentabex.live.activity.bindPhone;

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
import com.hn.library.utils.HnRegexUtils;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnEditText;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.loopj.android.http.RequestParams;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.live.R;
import com.zentabex.live.utils.HnUiUtils;
import com.zentabex.live.utils.HnVerifyCodeHelper;

import kotlin.Unit;

/**
 * 更换手机：after the old phone ("phone") was verified, binds a new one with an SMS code sent to
 * it ({@code /user/profile/bindPhone}). The new phone must differ from the old.
 */
public class HnChangeBindPhoneActivity extends BaseActivity {

    private static final String CHANGE_PATH = "/user/profile/bindPhone";

    @BindView(R.id.mTvOldPhone)
    TextView mTvOldPhone;
    @BindView(R.id.mEtPhone)
    HnEditText mEtPhone;
    @BindView(R.id.mEtCode)
    HnEditText mEtCode;
    @BindView(R.id.mBtnSendCode)
    HnSendVerifyCodeButton mBtnSendCode;
    @BindView(R.id.mTvBind)
    TextView mTvBindView;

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

    @Override
    public void getInitData() {
    }

    private static String text(HnEditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    @OnClick({R.id.mBtnSendCode, R.id.mTvBind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnSendCode:
                if (TextUtils.equals(text(mEtPhone), mOldPhone)) {
                    HnToastUtils.showToastShort("新手机号不能与原手机号相同");
                    return;
                }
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
        final String phone = text(mEtPhone);
        String code = text(mEtCode);
        if (!HnRegexUtils.isMobileExact(phone)) {
            HnToastUtils.showToastShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.equals(phone, mOldPhone)) {
            HnToastUtils.showToastShort("新手机号不能与原手机号相同");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            HnToastUtils.showToastShort("请输入验证码");
            return;
        }
        mTvBindView.setEnabled(false);
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("code", code);
        HnHttpUtils.postRequest(CHANGE_PATH, params, CHANGE_PATH, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                UserConfig.INSTANCE.user(user -> {
                    user.setUser_phone(phone);
                    return Unit.INSTANCE;
                });
                HnToastUtils.showToastShort("更换成功");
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
