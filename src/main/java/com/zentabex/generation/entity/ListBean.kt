package com.zentabex.generation.entity

import com.google.gson.annotations.SerializedName

/**
 * Laravel 分页数据（Retrofit/Gson 接口）：本页数据、每页条数、总条数。
 * A list built locally, ListBean(data = list), counts as one complete page.
 */
data class ListBean<T>(
    val data: List<T>,
    @SerializedName("per_page")
    val perPage: Int = data.size,
    val total: Int = data.size
)
