package com.zentabex.datafusion.business.entity

data class Version(
    val code: Int,// 版本号
    val name: String,// 版本名称
    val content: String,//更新内容
    val download_url: String,//下载路径
    val create_time: Long,//更新时间
    val is_force: String//是否强制更新
) {
    /**
     * Only an exact "Y" forces the update; "y", "N" or empty do not.
     */
    fun isMustBeUpdate() = is_force == "Y"
}
