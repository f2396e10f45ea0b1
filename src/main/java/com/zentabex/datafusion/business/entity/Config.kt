/*
 * Holds coin and dot strings plus a Version value.
 */
package com.zentabex.datafusion.business.entity

data class Config(val coin: String, val dot: String, val version: Version)
