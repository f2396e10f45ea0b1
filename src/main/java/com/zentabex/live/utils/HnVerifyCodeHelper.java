package com.zentabex.live.utils;

import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnRegexUtils;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.loopj.android.http.RequestParams;

/**
 * Sends an SMS code for the old phone screens: checks the number, starts the button's countdown
 * and asks the server to send the code; a refusal stops the countdown and is shown.
 */
public final class HnVerifyCodeHelper {

    /** The code for binding or changing the phone. */
    public static final String BIND_PHONE_PATH = "/account/verifycode/bindPhone";
    /** The code for resetting the password. */
    public static final String FORGET_PWD_PATH = "/account/verifycode/forgetPwd";

    private HnVerifyCodeHelper() {
    }

    /** @return whether the request went out (the number was a mobile number) */
    public static boolean send(String path, String phone, final HnSendVerifyCodeButton button) {
        if (!HnRegexUtils.isMobileExact(phone)) {
            HnToastUtils.showToastShort("请输入正确的手机号");
            return false;
        }
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        button.startCountDownTimer();
        HnHttpUtils.postRequest(path, params, path, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                HnToastUtils.showToastShort("验证码已发送");
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                button.stopCountDownTimer();
                HnToastUtils.showToastShort(errMsg);
            }
        });
        return true;
    }
}
