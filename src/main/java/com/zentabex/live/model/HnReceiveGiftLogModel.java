/*
 * Extends BaseResponseModel with one IncomingGiftEx in d, which getD returns as null until setD
 * assigns it.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.IncomingGiftEx;

public class HnReceiveGiftLogModel extends BaseResponseModel {

    private IncomingGiftEx d;

    public IncomingGiftEx getD() {
        return d;
    }

    public void setD(IncomingGiftEx d) {
        this.d = d;
    }

}
