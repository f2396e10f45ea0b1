package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;

/**
 * The reply of {@code /video/app/getPlayBackUrl}: the address of a recorded live show.
 */
public class HnPlayBackUrlModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
