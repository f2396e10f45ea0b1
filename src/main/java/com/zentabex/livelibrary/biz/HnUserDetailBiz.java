package com.zentabex.livelibrary.biz;

import android.app.Activity;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zentabex.livelibrary.model.HnUserInfoDetailModel;

/**
 * Requests a user's profile card for the old profile screens; the result reaches the listener
 * under the name {@link #USER_INFO_DETAIL}.
 */
public class HnUserDetailBiz {

    public static final String USER_INFO_DETAIL = "user_info_detail";
    private static final String PATH = "/user/profile/card";

    private final Activity mActivity;
    private BaseRequestStateListener mListener;

    public HnUserDetailBiz(Activity activity) {
        mActivity = activity;
    }

    public void setBaseRequestStateListener(BaseRequestStateListener listener) {
        mListener = listener;
    }

    /**
     * @param userId       the user whose card is wanted
     * @param anchorUserId the anchor the card is seen from (the room's anchor), may equal userId
     */
    public void requestToUserDetail(String userId, String anchorUserId) {
        RequestParams params = new RequestParams();
        params.put("user_id", userId);
        params.put("anchor_user_id", anchorUserId);
        if (mListener != null) {
            mListener.requesting();
        }
        HnHttpUtils.postRequest(PATH, params, USER_INFO_DETAIL,
                new HnResponseHandler<HnUserInfoDetailModel>(HnUserInfoDetailModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // The screen may be gone when the reply lands.
                        if (mListener == null || mActivity.isFinishing()) {
                            return;
                        }
                        mListener.requestSuccess(USER_INFO_DETAIL, responseString, model);
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        if (mListener == null || mActivity.isFinishing()) {
                            return;
                        }
                        mListener.requestFail(USER_INFO_DETAIL, errCode, errMsg);
                    }
                });
    }
}
