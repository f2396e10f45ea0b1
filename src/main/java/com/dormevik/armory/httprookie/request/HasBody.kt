package com.dormevik.armory.httprookie.request

/**
 * A request that sends a body: form fields ([params]) or a JSON text ([json]).
 */
interface HasBody {

    fun addFormField(key: String, value: String)

    /**
     * The body becomes this JSON text; form fields are then not sent.
     */
    fun setJsonBody(json: String)
}
