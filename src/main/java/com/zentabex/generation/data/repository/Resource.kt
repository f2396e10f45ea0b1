/*
 * Wraps a value with a Status, an optional message and a numeric code, and lets callers transform
 * the data of a successful result while any other state passes through unchanged.
 */
package com.zentabex.generation.data.repository

import com.zentabex.generation.data.repository.Status.ERROR
import com.zentabex.generation.data.repository.Status.LOADING
import com.zentabex.generation.data.repository.Status.NONE
import com.zentabex.generation.data.repository.Status.SUCCESS

data class Resource<T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val code: Int = 0
) {

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(SUCCESS, data, null)
        fun <T> success(data: T?, msg: String?): Resource<T> = Resource(SUCCESS, data, msg)

        fun <T> error(msg: String, code: Int = 0, data: T? = null): Resource<T> =
            Resource(ERROR, data, msg, code)

        fun <T> loading(data: T?): Resource<T> = Resource(LOADING, data, null)

        fun <T> none(): Resource<T> = Resource(NONE, null, null)
    }

    /**
     * Keeps status, message and code but drops data, so the result can take any type R.
     */
    fun <R> copyNothing(): Resource<R> = Resource(status, null, message, code)

}

inline fun <T, R> Resource<out T>.flatMap(transform: T.() -> R): Resource<R> {

    // A SUCCESS result with null data also falls through and stays SUCCESS with null data, and the
    // message is dropped.
    data?.let {
        if (status == SUCCESS) {
            return Resource.success(transform(data))
        }
    }

    return copyNothing()
}
