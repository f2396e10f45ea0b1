package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.VerifiedInfo;

/**
 * The reply of {@code /user/certification/check}: where the user's real-name authentication
 * stands (user_certification_status: 0 not submitted, 1 checking, 2 passed, 3 refused) and the check's result.
 */
public class HnAuthStateModel extends BaseResponseModel {

    private VerifiedInfo d;

    public VerifiedInfo getD() {
        return d;
    }
}
