/*
 * Extends BaseResponseModel with a ListShellDX of PayLog entries in d, which stays null until setD
 * assigns it.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.ListShellDX;
import com.zentabex.generation.entity.PayLog;

public class PayLogModel extends BaseResponseModel {

    private ListShellDX<PayLog> d;

    public ListShellDX<PayLog> getD() {
        return d;
    }

    public void setD(ListShellDX<PayLog> d) {
        this.d = d;
    }
}
