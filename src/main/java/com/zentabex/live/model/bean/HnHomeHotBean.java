package com.zentabex.live.model.bean;

/**
 * The rows of a page of live rooms, as the live lists and the live search show them.
 */
public class HnHomeHotBean {

    /** One live room: its anchor, cover, viewers and pay type. */
    public static class ItemsBean {
        private String user_id;
        private String user_nickname;
        private String user_level;
        private String anchor_level;
        private String anchor_live_img;
        private String anchor_live_title;
        private String anchor_live_onlines;
        /** "0" free, "1" VIP, "2"/"3" paid. */
        private String anchor_live_pay;
        private String anchor_category_id;
        private String anchor_game_category_id;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_level() {
            return user_level;
        }

        public String getAnchor_level() {
            return anchor_level;
        }

        public String getAnchor_live_img() {
            return anchor_live_img;
        }

        public String getAnchor_live_onlines() {
            return anchor_live_onlines;
        }

        public String getAnchor_live_pay() {
            return anchor_live_pay;
        }

        public String getAnchor_category_id() {
            return anchor_category_id;
        }

        public String getAnchor_game_category_id() {
            return anchor_game_category_id;
        }
    }
}
