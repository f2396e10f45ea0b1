package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The reply of the rankings ({@code /rank/income}, {@code /rank/consume}): one page of users,
 * best first, each with the amount ranked on.
 */
public class HnRankModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private List<ItemBean> data;
        private int last_page;
        private int total;

        public List<ItemBean> getData() {
            return data;
        }
    }

    public static class ItemBean {
        private String user_id;
        private String user_nickname;
        private String user_avatar;
        private String user_level;
        private String vip_level;
        /** The amount ranked on (income or spending). */
        private String total;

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

        public String getVip_level() {
            return vip_level;
        }

        public String getTotal() {
            return total;
        }
    }
}
