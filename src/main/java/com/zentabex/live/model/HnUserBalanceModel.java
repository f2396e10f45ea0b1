package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.UserBalance;

/**
 * The reply of {@code /user/profile/balance}: the user's coins and earnings (dots).
 */
public class HnUserBalanceModel extends BaseResponseModel {

    private UserBalance d;

    public UserBalance getD() {
        return d;
    }
}
