/*
 * Moshi-annotated class with no properties, so it carries no data.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserCoverVideo (

)
