package com.hn.library.model;

import com.hn.library.http.BaseResponseModel;

/**
 * The signed-in user's profile reply: {@code d} holds the user's id, name, avatar, coin balance
 * and membership ("Y"/"N").
 */
public class HnLoginModel extends BaseResponseModel {

    private DBean d;

    public static class DBean {
        private String user_id;
        private String user_nickname;
        private String user_avatar;
        private String user_coin;
        private String user_is_member;
    }
}
