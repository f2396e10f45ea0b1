/*
 * Holds a microphone queue response as nested Gson-mapped data classes. The queue carries sort and
 * status values and a ListBean of entries. Each entry repeats the user's avatar, id and nickname
 * and also nests a User, which in turn holds a UsersWallet.
 */
package com.zentabex.generation.entity

import com.google.gson.annotations.SerializedName

data class MicQueue(
    val list: ListBean<MicQueueData>,
    val sort: Int,
    val status: Int
) {
    /**
     * SerializedName ties each property to a snake_case JSON key, so renaming a property leaves
     * parsing unchanged.
     */
    data class MicQueueData(
        @SerializedName("create_at")
        val createAt: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("room_id")
        val roomId: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("type_id")
        val typeId: Int,
        @SerializedName("user")
        val user: User,
        @SerializedName("user_avatar")
        val userAvatar: String,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("user_nickname")
        val userNickname: String
    )

    data class User(
        @SerializedName("balance")
        val balance: String,
        @SerializedName("user_avatar")
        val userAvatar: String,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("user_nickname")
        val userNickname: String,
        @SerializedName("users_wallet")
        val usersWallet: UsersWallet
    )

    /**
     * Money amounts such as balance and lock_balance are kept as strings, while ids and
     * create_time are Int.
     */
    data class UsersWallet(
        @SerializedName("balance")
        val balance: String,
        @SerializedName("create_time")
        val createTime: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("lock_balance")
        val lockBalance: String,
        @SerializedName("user_dot")
        val userDot: String,
        @SerializedName("user_id")
        val userId: Int
    )
}
