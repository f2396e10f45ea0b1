/*
 * Extends BaseResponseModel with one field, d, a ListShellDX of InviteBonus entries; d is null
 * until setD assigns it.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.InviteBonus;
import com.zentabex.generation.entity.ListShellDX;

public class HnBillInviteDetailModel extends BaseResponseModel {

    private ListShellDX<InviteBonus> d;

    public ListShellDX<InviteBonus> getD() {
        return d;
    }

    public void setD(ListShellDX<InviteBonus> d) {
        this.d = d;
    }
}
