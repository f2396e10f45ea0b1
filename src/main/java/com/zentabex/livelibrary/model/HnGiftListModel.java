/*
 * Holds the reply of the gift list request, where d holds groups and each group holds its own
 * gifts. allGifts flattens the groups into one list. No fields have setters, so they are filled
 * only when the reply is parsed.
 */
package com.zentabex.livelibrary.model;

import com.hn.library.http.BaseResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply of {@code /live/gift/index}: the gifts on sale, in groups.
 */
public class HnGiftListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String time;
        /**
         * The gift field holds the groups, not the gifts themselves; each group's items are the
         * gifts.
         */
        private List<GroupBean> gift;

        /** Every gift of every group, in order. */
        public List<GiftBean> allGifts() {
            // Each call builds a new list, and a null group list or null items are skipped, so the
            // result is empty rather than null.
            List<GiftBean> all = new ArrayList<>();
            if (gift != null) {
                for (GroupBean group : gift) {
                    if (group.items != null) {
                        all.addAll(group.items);
                    }
                }
            }
            return all;
        }
    }

    public static class GroupBean {
        private String id;
        private String name;
        private List<GiftBean> items;
    }

    public static class GiftBean {
        private String id;
        private String name;
        private String icon;
        /** The price in coins. */
        private String coin;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getCoin() {
            return coin;
        }
    }
}
