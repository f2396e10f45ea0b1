/*
 * Extends BaseResponseModel with one field, d, a ListShellDX of LiveBackEarn entries, read and
 * replaced through getD and setD without checks.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.ListShellDX;
import com.zentabex.generation.entity.LiveBackEarn;

public class HnLiveBackEarnModel extends BaseResponseModel {

    private ListShellDX<LiveBackEarn> d;

    public ListShellDX<LiveBackEarn> getD() {
        return d;
    }

    public void setD(ListShellDX<LiveBackEarn> d) {
        this.d = d;
    }
}
