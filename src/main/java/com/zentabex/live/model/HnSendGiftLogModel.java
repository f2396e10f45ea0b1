/*
 * Extends BaseResponseModel with one field, d, a ListShellDX of SendGiftLog entries, read and
 * replaced through getD and setD without checks.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.ListShellDX;
import com.zentabex.generation.entity.SendGiftLog;

public class HnSendGiftLogModel extends BaseResponseModel {

    private ListShellDX<SendGiftLog> d;

    public ListShellDX<SendGiftLog> getD() {
        return d;
    }

    public void setD(ListShellDX<SendGiftLog> d) {
        this.d = d;
    }
}
