package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;

/**
 * The reply of {@code /video/app/detail}: one short video with its author, counts, the viewer's
 * like and follow, and whether the viewer may watch it (free, own, or paid for).
 */
public class HnVideoDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String id;
        private String user_id;
        private String user_nickname;
        private String user_avatar;
        private String title;
        private String cover;
        private String url;
        /** Coins to watch; "0" or empty when free. */
        private String price;
        private String like_num;
        private String reply_num;
        /** "Y" when the viewer liked it. */
        private String is_like;
        /** "Y" when the viewer follows the author. */
        private String is_follow;
        /** "Y" when the viewer may watch it. */
        private String is_pay;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getUrl() {
            return url;
        }

        public String getPrice() {
            return price;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getReply_num() {
            return reply_num;
        }

        public void setReply_num(String reply_num) {
            this.reply_num = reply_num;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getIs_pay() {
            return is_pay;
        }
    }
}
