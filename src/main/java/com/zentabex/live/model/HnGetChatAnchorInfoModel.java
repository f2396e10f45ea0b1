package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;

/**
 * The reply of {@code /live/anchor/getAnchorInfo}: d is the anchor a video chat is about to be
 * asked of, with the chat's price per minute.
 */
public class HnGetChatAnchorInfoModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String user_id;
        private String user_nickname;
        private String user_avatar;
        private String price;
        private String user_intro;
        private String user_constellation;
        private boolean is_follow;
        private java.util.List<String> user_video;
        private java.util.List<String> user_video_cover;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        /** The chat's price per minute, in coins. */
        public String getPrice() {
            return price;
        }

        public String getUser_constellation() {
            return user_constellation;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        /** The anchor's videos; the first is the one shown on the card. */
        public java.util.List<String> getUser_video() {
            return user_video;
        }

        public java.util.List<String> getUser_video_cover() {
            return user_video_cover;
        }
    }
}
