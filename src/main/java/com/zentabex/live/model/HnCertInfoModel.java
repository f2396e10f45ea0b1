package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;

/**
 * The reply of {@code /user/certification/check} as the withdrawal reads it: the real-name
 * state ("2" passed) and the real name it holds.
 */
public class HnCertInfoModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String user_certification_status;
        private String user_realname;

        public String getUser_certification_status() {
            return user_certification_status;
        }

        public String getUser_realname() {
            return user_realname;
        }
    }
}
