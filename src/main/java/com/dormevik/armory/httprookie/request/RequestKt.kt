package com.dormevik.armory.httprookie.request

/**
 * Form fields of the body, in order; a key may repeat.
 */
fun HasBody.params(vararg params: Pair<String, String>) {
    params.forEach { (key, value) -> addFormField(key, value) }
}

/**
 * Sends [json] as the body (application/json).
 */
fun HasBody.json(json: String) {
    setJsonBody(json)
}

/**
 * Query parameters added to this request's URL, after any the URL already has.
 */
fun Request<*>.urlParams(vararg params: Pair<String, String>) {
    queryParams.addAll(params)
}
