/*
 * Holds one VIP privilege's logo and name, both as strings.
 */
package com.zentabex.generation.entity

data class VipPrivilege(val logo: String, val name: String)
