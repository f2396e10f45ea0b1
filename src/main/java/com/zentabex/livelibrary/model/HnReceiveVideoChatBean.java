package com.zentabex.livelibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A 1-to-1 video chat as the old screens hand it to the chat screen: its {@link DataBean} (the
 * other user, the price per minute, the chat's record id and the stream address).
 */
public class HnReceiveVideoChatBean {

    /**
     * The chat room: the other user ("f_" = from), the price, the chat record id and where the
     * stream is published. Parcelable, so it travels in the chat screen's intent ("roomInfo").
     */
    public static class DataBean implements Parcelable {
        private String f_user_id;
        private String f_user_nickname;
        private String f_user_avatar;
        private String price;
        private String chat_log;
        private String pushUrl;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            f_user_id = in.readString();
            f_user_nickname = in.readString();
            f_user_avatar = in.readString();
            price = in.readString();
            chat_log = in.readString();
            pushUrl = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor reads.
            dest.writeString(f_user_id);
            dest.writeString(f_user_nickname);
            dest.writeString(f_user_avatar);
            dest.writeString(price);
            dest.writeString(chat_log);
            dest.writeString(pushUrl);
        }

        public void setF_user_id(String f_user_id) {
            this.f_user_id = f_user_id;
        }

        public String getF_user_nickname() {
            return f_user_nickname;
        }

        public void setF_user_nickname(String f_user_nickname) {
            this.f_user_nickname = f_user_nickname;
        }

        public String getF_user_avatar() {
            return f_user_avatar;
        }

        public void setF_user_avatar(String f_user_avatar) {
            this.f_user_avatar = f_user_avatar;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getChat_log() {
            return chat_log;
        }

        public void setChat_log(String chat_log) {
            this.chat_log = chat_log;
        }

        public void setPushUrl(String pushUrl) {
            this.pushUrl = pushUrl;
        }
    }
}
