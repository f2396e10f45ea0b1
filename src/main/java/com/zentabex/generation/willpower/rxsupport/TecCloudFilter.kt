/*
 * Predicate used only for its side effect: caches the upload config's image CDN path in ShareData
 * and never filters anything out.
 */
package com.zentabex.generation.willpower.rxsupport

import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.entity.UploadConfigEx
import io.reactivex.rxjava3.functions.Predicate

class TecCloudFilter : Predicate<UploadConfigEx> {
    override fun test(it: UploadConfigEx): Boolean {
        ShareData.spImageCdnPath = it.config.image_cdn
        return true
    }
}
