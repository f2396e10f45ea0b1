/*
 * Runs only when saved state is non-null: the permission count stored under PERMISSION_SIZE (7 if
 * nothing is stored) is compared with PermissionHelper.getPerSize; a mismatch routes to the splash
 * page, and a match is stored again.
 */
package com.zentabex.generation.utils

import android.app.Activity
import android.os.Bundle
import com.hn.library.utils.HnPrefUtils
import com.hn.library.utils.PermissionHelper
import com.zentabex.generation.temp.router.PageRouter

/**
 * 页面重建时检测权限数量是否变化，变化则重新进入启动页，否则记录当前权限数量
 */
fun Activity.baseCheck(savedInstanceState: Bundle?) {
    if (savedInstanceState != null) {
        if (HnPrefUtils.getInt("PERMISSION_SIZE", 7) !=PermissionHelper.getPerSize(this)) {
            try {
                PageRouter.navigate2Splash();
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }else{
            HnPrefUtils.setInt("PERMISSION_SIZE",PermissionHelper.getPerSize(this));
        }

    }
}
