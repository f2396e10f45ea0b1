package com.zentabex.generation.business.textchat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 快捷回复列表（shortcut/lists、shortcut/userList）
 */
@Parcelize
data class FastReplyBean(
    val lists: List<ReplayBean>?
) : Parcelable
