/*
 * Holds one page of the short video list: getD gives the paging counts and, through getItems, the
 * rows. Each ItemsBean keeps the video's fields as received plus needPay, which the list sets
 * while binding, and a watch count the list may update in place.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The reply of {@code /video/app/list}: one page of short videos (the server's paginator, whose
 * rows are {@link DBean#getItems()}).
 */
public class HnVideoModel extends BaseResponseModel {

    /**
     * Null when the reply has no d, so check getD before reading the page.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private int current_page;
        private int last_page;
        private int total;
        /**
         * getItems returns this field itself, so edits to the returned list change the page's
         * rows.
         */
        private List<ItemsBean> data;

        /** The page's videos. */
        public List<ItemsBean> getItems() {
            return data;
        }

        public static class ItemsBean {
            private String id;
            private String user_id;
            private String user_nickname;
            private String user_avatar;
            private String title;
            private String cover;
            private String price;
            private String watch_num;
            private String like_num;
            private String reply_num;
            private String category_id;
            /** Set by the list as it binds the row: whether watching costs coins. */
            private transient boolean needPay;

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getPrice() {
                return price;
            }

            public String getWatch_num() {
                return watch_num;
            }

            /**
             * Lets the list show a new watch count without reloading the page.
             */
            public void setWatch_num(String watch_num) {
                this.watch_num = watch_num;
            }

            public String getCategory_id() {
                return category_id;
            }

            public boolean isNeedPay() {
                return needPay;
            }

            public void setNeedPay(boolean needPay) {
                this.needPay = needPay;
            }
        }
    }
}
