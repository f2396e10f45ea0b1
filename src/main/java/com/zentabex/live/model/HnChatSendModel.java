package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.SingleMessage;

/**
 * The reply of {@code /user/chat/send}: the message as stored, with the chat room it went to.
 */
public class HnChatSendModel extends BaseResponseModel {

    private SingleMessage d;

    public SingleMessage getD() {
        return d;
    }
}
