/*
 * Extends BaseResponseModel with a single ListShellDX of Fans in d; getD returns null until setD
 * assigns it.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.Fans;
import com.zentabex.generation.entity.ListShellDX;

public class HnMyFansModel extends BaseResponseModel {

    private ListShellDX<Fans> d;

    public ListShellDX<Fans> getD() {
        return d;
    }

    public void setD(ListShellDX<Fans> d) {
        this.d = d;
    }
}
