package com.dormevik.armory.httprookie.request

import com.dormevik.armory.httprookie.HttpRookie

/**
 * Headers sent with every request from now on; a key set again replaces its value.
 */
fun HttpRookie.header(vararg headers: Pair<String, String>) {
    headerMap.putAll(headers)
}

/**
 * Query parameters put on every request's URL from now on; a key set again replaces its value.
 */
fun HttpRookie.urlParams(vararg params: Pair<String, String>) {
    urlParamMap.putAll(params)
}

fun HttpRookie.clearHeaders() {
    headerMap.clear()
}

fun HttpRookie.clearUrlParams() {
    urlParamMap.clear()
}
