package com.dormevik.armory.httprookie.request

/**
 * A GET; its params go in the URL ([urlParams]).
 */
class GetRequest<T> internal constructor(url: String) : Request<T>(url) {

    override fun method(builder: okhttp3.Request.Builder): okhttp3.Request.Builder = builder.get()
}
