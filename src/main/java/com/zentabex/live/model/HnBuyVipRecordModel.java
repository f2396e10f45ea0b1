/*
 * Extends BaseResponseModel with one field, d, a ListShellDX of BuyVipRecord entries; getD returns
 * null until setD assigns it.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.BuyVipRecord;
import com.zentabex.generation.entity.ListShellDX;

public class HnBuyVipRecordModel extends BaseResponseModel {

    private ListShellDX<BuyVipRecord> d;

    public ListShellDX<BuyVipRecord> getD() {
        return d;
    }

    public void setD(ListShellDX<BuyVipRecord> d) {
        this.d = d;
    }

}
