package com.zentabex.livelibrary.control;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.model.HnLoginModel;
import com.hn.library.utils.HnUtils;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.datafusion.business.entity.User;

/**
 * The signed-in user's profile for the old screens: {@link #getProfile} loads it from
 * {@code /user/profile/index} and makes it the app's current user ({@link UserConfig}), so the
 * screens that read UserConfig see it.
 */
public final class HnUserControl {

    private static final String PATH = "/user/profile/index";

    private HnUserControl() {
    }

    public interface OnUserInfoListener {
        /**
         * @param did          the user's id
         * @param userModel    the reply
         * @param isFirstLogin null: a profile load is not a sign-in
         */
        void onSuccess(String did, HnLoginModel userModel, String isFirstLogin);

        void onError(int code, String msg);
    }

    public static void getProfile(final OnUserInfoListener listener) {
        HnHttpUtils.postRequest(PATH, null, PATH, new HnResponseHandler<HnLoginModel>(HnLoginModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                JsonElement d = JsonParser.parseString(responseString).getAsJsonObject().get("d");
                if (d == null || d.isJsonNull()) {
                    if (listener != null) {
                        listener.onError(ERR_DATA, "未请求到数据");
                    }
                    return;
                }
                User user = HnUtils.gson.fromJson(d, User.class);
                UserConfig.INSTANCE.setUser(user);
                if (listener != null) {
                    listener.onSuccess(user.getUser_id(), model, null);
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                if (listener != null) {
                    listener.onError(errCode, errMsg);
                }
            }
        });
    }
}
