/*
 * Extends BaseResponseModel with one IncomingLiveEx in d, which getD returns as null until setD
 * assigns it.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.IncomingLiveEx;

public class HnStartLiveLogModel extends BaseResponseModel {

    private IncomingLiveEx d;

    public IncomingLiveEx getD() {
        return d;
    }

    public void setD(IncomingLiveEx d) {
        this.d = d;
    }
}
