/*
 * Extends BaseResponseModel with one AliPayInfo in d, read and replaced through getD and setD
 * without checks.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.AliPayInfo;

public class HnOtherPayModel extends BaseResponseModel {
    private AliPayInfo d;

    public AliPayInfo getD() {
        return d;
    }

    public void setD(AliPayInfo d) {
        this.d = d;
    }
}
