/*
 * Holds a search page: getD gives the ListShellDX paging wrapper whose rows are UserBean, one per
 * matching user. Each row carries a follow flag the screen can change in place.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.ListShellDX;

/**
 * The reply of {@code /live/search/anchor}: one page of the users whose nickname or id matches.
 */
public class HnSearchUserModel extends BaseResponseModel {

    /**
     * Null when the reply has no d, so check getD before reading rows.
     */
    private ListShellDX<UserBean> d;

    public ListShellDX<UserBean> getD() {
        return d;
    }

    public static class UserBean {
        private String user_id;
        private String user_nickname;
        private String user_avatar;
        private String user_level;
        private String user_fans_total;
        private String user_is_member;
        /** "Y" when the current user follows them. */
        private String is_follow;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_level() {
            return user_level;
        }

        public String getUser_fans_total() {
            return user_fans_total;
        }

        public String getUser_is_member() {
            return user_is_member;
        }

        public String getIs_follow() {
            return is_follow;
        }

        /**
         * Changes only this row's copy, so the list can show a follow or unfollow without
         * searching again; set "Y" to mark it followed, matching what the reply uses.
         */
        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }
    }
}
