/*
 * Groups a user's data with the lists of combos and privileges.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MemberInfo(
    val user: MemberData,
    val vip_combo: List<MemberCombo>,
    val vip_privilege: List<MemberPrivilege>
) {
}
