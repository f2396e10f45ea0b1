/*
 * Writes the coin, dot and version fields of each incoming Config into shared storage in one
 * spBatch, then returns true, so as an RxJava filter it lets every Config through unchanged.
 */
package com.zentabex.generation.willpower.rxsupport

import com.zentabex.datafusion.business.ShareData
import com.zentabex.datafusion.business.entity.Config
import io.reactivex.rxjava3.functions.Predicate

class UserConfigCacheFilter : Predicate<Config> {
    override fun test(t: Config): Boolean {
        // 将基本信息缓存在shareUtils
        ShareData.spBatch {
            putString("USER_CONFIG_COIN", t.coin)
            putString("USER_CONFIG_DOT", t.dot)

            val version = t.version
            putInt("USER_CONFIG_VERSION_CODE", version.code)
            putString("USER_CONFIG_VERSION_NAME", version.name)
            putString("USER_CONFIG_VERSION_CONTENT", version.content)
            putString("USER_CONFIG_VERSION_NEW_VERSION_URL", version.download_url)
            // The mandatory-update flag is stored as the boolean from isMustBeUpdate().
            putBoolean("USER_CONFIG_VERSION_MUST_BE_UPDATE", version.isMustBeUpdate())
            putLong("USER_CONFIG_VERSION_TIMESTAMP", version.create_time)
        }
        return true
    }
}
