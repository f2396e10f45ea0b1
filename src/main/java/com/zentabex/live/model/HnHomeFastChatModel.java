/*
 * Holds the nearby-anchors reply: getD gives the page, whose items list has one ItemsBean per
 * anchor with profile, level, login time, live state and distance. Every value is a String, so
 * callers parse numbers such as login time or distance themselves.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The reply of {@code /live/anchor/getNearbyAnchor}: one page of the anchors near the user.
 */
public class HnHomeFastChatModel extends BaseResponseModel {

    /**
     * Stays null when the reply carries no d, so callers check getD before reading the page.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private List<ItemsBean> items;
        /**
         * Paging counts of the reply; only items has a getter here.
         */
        private int page;
        private int pagetotal;
        private int total;

        /**
         * May be null when the reply lacks items, so check it before iterating.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String user_id;
            private String user_nickname;
            private String user_avatar;
            private String user_sex;
            private String user_birth;
            private String user_level;
            private String user_intro;
            /** Last sign-in, Unix seconds. */
            private String user_login_time;
            private String anchor_level;
            /** "1" while the anchor is live. */
            private String anchor_chat_status;
            /** In km. */
            private String anchor_nearby_distance;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_sex() {
                return user_sex;
            }

            public String getUser_birth() {
                return user_birth;
            }

            public String getUser_level() {
                return user_level;
            }

            public String getUser_intro() {
                return user_intro;
            }

            /**
             * Returns the raw seconds String; multiply the parsed value by 1000 before using it as
             * Java milliseconds, e.g. 120 becomes 120000.
             */
            public String getUser_login_time() {
                return user_login_time;
            }

            public String getAnchor_level() {
                return anchor_level;
            }

            public String getAnchor_chat_status() {
                return anchor_chat_status;
            }

            public String getAnchor_nearby_distance() {
                return anchor_nearby_distance;
            }
        }
    }
}
