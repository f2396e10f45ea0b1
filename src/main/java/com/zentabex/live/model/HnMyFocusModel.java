/*
 * Extends BaseResponseModel with a FollowsEx in d.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.FollowsEx;

public class HnMyFocusModel extends BaseResponseModel {

    /**
     * The field is public, so callers can bypass getD and setD.
     */
    public FollowsEx d;

    public FollowsEx getD() {
        return d;
    }

    public void setD(FollowsEx d) {
        this.d = d;
    }
}
