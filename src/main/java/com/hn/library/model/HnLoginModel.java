package com.hn.library.model;

import com.hn.library.http.BaseResponseModel;

/**
 * The signed-in user's profile reply: {@code d} holds the user's id, name, avatar, coin balance
 * and membership ("Y"/"N").
 */
public class HnLoginModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String user_id;
        private String user_nickname;
        private String user_avatar;
        private String user_coin;
        private String user_is_member;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public String getUser_is_member() {
            return user_is_member;
        }
    }
}
