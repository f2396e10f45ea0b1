/*
 * Extends BaseResponseModel with one field, d, a ListShellDX of DrawCashInfo entries, read and
 * replaced through getD and setD without checks.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.DrawCashInfo;
import com.zentabex.generation.entity.ListShellDX;

public class WithdrawLogModel extends BaseResponseModel {

    private ListShellDX<DrawCashInfo> d;

    public ListShellDX<DrawCashInfo> getD() {
        return d;
    }

    public void setD(ListShellDX<DrawCashInfo> d) {
        this.d = d;
    }

}
