package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The reply of {@code /user/induce/index} as the old push service reads it: a message "from"
 * another user to show the current one. The dialog's type says what it is: "1" text, "3" voice
 * (content is the audio address), "4" image (content is the image address), "5" a video call
 * invitation (the sender's video plays behind it).
 */
public class HnUserPushModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String chat_room_id;
        private DialogBean dialog;

        public DialogBean getDialog() {
            return dialog;
        }
    }

    public static class DialogBean {
        private String type;
        private String content;
        private FromUserBean from_user;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public FromUserBean getFrom_user() {
            return from_user;
        }
    }

    public static class FromUserBean {
        private String user_id;
        private String user_nickname;
        private String user_avatar;
        private List<String> user_video;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public List<String> getUser_video() {
            return user_video;
        }
    }
}
