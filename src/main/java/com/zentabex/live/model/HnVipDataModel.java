package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.MemberInfo;

/**
 * The reply of {@code /user/vip/index}: the user's membership, the plans on sale and the
 * members' privileges.
 */
public class HnVipDataModel extends BaseResponseModel {

    private MemberInfo d;

    public MemberInfo getD() {
        return d;
    }
}
