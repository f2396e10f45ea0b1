package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The reply of {@code /user/app/getOnline}: the users online now, each with the private chat
 * dialog the current user has with them.
 */
public class HnOnlineListBean extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String user_id;
            private String user_nickname;
            private String user_avatar;
            private String dialog_id;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getDialog_id() {
                return dialog_id;
            }
        }
    }
}
