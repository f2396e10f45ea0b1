package com.zentabex.generation.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 实名认证资料：实名认证页填写后通过 Intent extra "data" 交回主播申请页，随申请一起提交
 * (AnchorVerifyBody.user_document). The names follow the account info the server returns
 * (user_realname, crad_number, phone).
 *
 * @param card_front 身份证正面照片地址
 * @param card_back 身份证反面照片地址
 * @param card_hand 手持身份证照片地址
 */
@Parcelize
data class CertificationDict(
    val user_realname: String,
    val crad_number: String,
    val phone: String,
    val card_front: String,
    val card_back: String,
    val card_hand: String
) : Parcelable
