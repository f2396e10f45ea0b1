/*
 * Sends the logout request as a POST and decodes the reply as a plain string, handing nothing back
 * to the caller.
 */
package com.zentabex.generation.business.setting.model

import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.convert.StringConvert

/**
 * 设置页面Model
 */
class SettingModel {
    fun requestLogout() {
        HttpRookie.post<String>("https://api.service.example/v1/account/logout/index") {
            tag = "SettingModel::requestLogout"
            convert = StringConvert()
        }.enqueue()
    }
}
