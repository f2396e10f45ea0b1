package com.zentabex.livelibrary.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.livelibrary.model.bean.HnUserInfoDetailBean;

/**
 * The reply of {@code /user/profile/card}: d is the user's profile card.
 */
public class HnUserInfoDetailModel extends BaseResponseModel {

    private HnUserInfoDetailBean d;

    public HnUserInfoDetailBean getD() {
        return d;
    }
}
