package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;

/**
 * The reply of {@code /user/withdraw/apply}: the new withdrawal's id.
 */
public class HnWithdrawApplyModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
