package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.ChatMsgShell;

/**
 * The reply of {@code /user/chat/dialog}: a private chat's messages (one page), the free messages
 * left and the other user's follow and anchor state.
 */
public class HnChatMsgModel extends BaseResponseModel {

    private ChatMsgShell d;

    public ChatMsgShell getD() {
        return d;
    }
}
