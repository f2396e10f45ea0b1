package com.dormevik.armory.httprookie.request

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A POST; its body is form encoded ([params]) unless a JSON text is set ([json]).
 */
class PostRequest<T> internal constructor(url: String) : Request<T>(url), HasBody {

    private val formFields = mutableListOf<Pair<String, String>>()

    private var jsonBody: String? = null

    override fun addFormField(key: String, value: String) {
        formFields.add(key to value)
    }

    override fun setJsonBody(json: String) {
        jsonBody = json
    }

    override fun method(builder: okhttp3.Request.Builder): okhttp3.Request.Builder {
        val json = jsonBody
        val body = if (json != null) {
            json.toRequestBody(JSON)
        } else {
            FormBody.Builder().apply {
                formFields.forEach { (key, value) -> add(key, value) }
            }.build()
        }
        return builder.post(body)
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
