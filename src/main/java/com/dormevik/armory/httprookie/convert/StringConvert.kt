package com.dormevik.armory.httprookie.convert

import okhttp3.Response

/**
 * The body as text, whatever the HTTP status; a response without a body gives "".
 */
class StringConvert : Convert<String> {
    override fun convertResponse(response: Response): String {
        return response.use { it.body?.string() ?: "" }
    }
}
