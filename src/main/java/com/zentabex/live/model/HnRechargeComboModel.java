/*
 * Holds the recharge screen's data: getD gives the user with the current coin balance and the list
 * of ComboBean packages to buy. All amounts are Strings as received, so a package's total coins
 * come from adding coin and give_coin after parsing, e.g. 60 plus 6 gives 66.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The reply of {@code /user/recharge/index}: the user (id, name, coin balance) and the coin
 * packages on sale.
 */
public class HnRechargeComboModel extends BaseResponseModel {

    /**
     * Null when the reply has no d, so check getD first.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private UserBean user;
        private List<ComboBean> combo;

        public UserBean getUser() {
            return user;
        }

        /**
         * May be null when nothing is on sale; check before listing packages.
         */
        public List<ComboBean> getCombo() {
            return combo;
        }
    }

    public static class UserBean {
        private String user_id;
        private String user_nickname;
        private String user_coin;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        /**
         * The balance as a String; parse it before comparing with a package's coins.
         */
        public String getUser_coin() {
            return user_coin;
        }
    }

    /** A package: pay fee (yuan), get coin coins plus give_coin bonus coins. */
    public static class ComboBean {
        private String recharge_combo_id;
        private String recharge_combo_fee;
        private String recharge_combo_coin;
        private String recharge_combo_give_coin;

        public String getRecharge_combo_id() {
            return recharge_combo_id;
        }

        public String getRecharge_combo_fee() {
            return recharge_combo_fee;
        }

        public String getRecharge_combo_coin() {
            return recharge_combo_coin;
        }

        public String getRecharge_combo_give_coin() {
            return recharge_combo_give_coin;
        }
    }
}
