/*
 * Extends BaseResponseModel with one WechatPayInfo in d, read and replaced through getD and setD
 * without checks.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.WechatPayInfo;

public class HnWxPayModel extends BaseResponseModel {
    private WechatPayInfo d;

    public WechatPayInfo getD() {
        return d;
    }

    public void setD(WechatPayInfo d) {
        this.d = d;
    }
}
