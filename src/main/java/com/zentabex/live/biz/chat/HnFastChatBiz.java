package com.zentabex.live.biz.chat;

import android.app.Activity;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.loopj.android.http.RequestParams;
import com.videolibrary.videochat.model.HnInvateChatVideoModel;
import com.zentabex.live.model.HnGetChatAnchorInfoModel;

/**
 * Requests of the 1-to-1 video chat ("fast chat") for the old screens: the anchor's chat card
 * and the invitation. Results reach the listener under {@link #CHAT_ANCHOR_INFO} and
 * {@link #INVITE_ANCHOR_CHAT}.
 */
public class HnFastChatBiz {

    public static final String CHAT_ANCHOR_INFO = "ChatAnchorInfo";
    public static final String INVITE_ANCHOR_CHAT = "InviteAnchorChat";

    private final Activity mActivity;
    private BaseRequestStateListener mListener;

    public HnFastChatBiz(Activity activity) {
        mActivity = activity;
    }

    public void setBaseRequestStateListener(BaseRequestStateListener listener) {
        mListener = listener;
    }

    /** The anchor's card with the chat's price per minute. */
    public void getChatUserInfo(String anchorUserId) {
        RequestParams params = new RequestParams();
        params.put("user_id", anchorUserId);
        post("/live/anchor/getAnchorInfo", params, CHAT_ANCHOR_INFO,
                HnGetChatAnchorInfoModel.class);
    }

    /** Asks the anchor for a video chat; the server refuses it when the balance is too low. */
    public void inviteAnchorChat(String anchorUserId) {
        RequestParams params = new RequestParams();
        params.put("user_id", anchorUserId);
        post("/live/anchor/startPrivateChat", params, INVITE_ANCHOR_CHAT,
                HnInvateChatVideoModel.class);
    }

    private <T> void post(String path, RequestParams params, final String name, Class<T> modelClass) {
        if (mListener != null) {
            mListener.requesting();
        }
        HnHttpUtils.postRequest(path, params, name, new HnResponseHandler<T>(modelClass) {
            @Override
            public void hnSuccess(String responseString) {
                if (mListener == null || mActivity.isFinishing()) {
                    return;
                }
                mListener.requestSuccess(name, responseString, model);
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                if (mListener == null || mActivity.isFinishing()) {
                    return;
                }
                mListener.requestFail(name, errCode, errMsg);
            }
        });
    }
}
