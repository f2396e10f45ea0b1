package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.DrawCashInfo;

/**
 * The reply of {@code /user/withdraw/detail}: one withdrawal (amount, account, state, time).
 */
public class HnWithdrawDetailModel extends BaseResponseModel {

    private DrawCashInfo d;

    public DrawCashInfo getD() {
        return d;
    }
}
