package com.videolibrary.videochat.model;

import com.hn.library.http.BaseResponseModel;

/**
 * The reply to a video chat invitation: {@code d} holds the chat's record id ({@code chat_log},
 * which names the chat in later requests such as hanging up) and the stream address to publish
 * to ({@code push_url}).
 */
public class HnInvateChatVideoModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String chat_log;
        private String push_url;

        public String getChat_log() {
            return chat_log;
        }

        public String getPush_url() {
            return push_url;
        }
    }
}
