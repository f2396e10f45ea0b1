/*
 * Immutable value pairing a category id and name with a logo string.
 */
package com.zentabex.datafusion.business.entity

data class VideoCategory(val id: String, val logo: String, val name: String)
