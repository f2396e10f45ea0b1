package com.zentabex.generation.business.textchat

/**
 * 快捷回复排序提交（POST shortcut/edit，JSON）：{"list":[{"id":..,"sort":..},...]}
 */
data class SortUpLoadAllBean(
    val list: List<SortUpLoadBean>
)
