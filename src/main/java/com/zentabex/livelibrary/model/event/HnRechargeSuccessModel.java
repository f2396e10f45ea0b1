package com.zentabex.livelibrary.model.event;

/**
 * What a completed recharge reports: the user's coin balance after it, as the server gave it.
 */
public class HnRechargeSuccessModel {

    private DataBean data;

    public HnRechargeSuccessModel(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_coin;

        public DataBean(String user_coin) {
            this.user_coin = user_coin;
        }

        public String getUser_coin() {
            return user_coin;
        }
    }
}
