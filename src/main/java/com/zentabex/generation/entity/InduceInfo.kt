/*
 * Carries a chat-room id and a dialog record across Android Parcels as a tree of Parcelable data
 * classes: InduceInfo wraps an InduceDialog, which holds a FromUser and a ToUser, and each user
 * holds its own UrlSet of four stream addresses. Each writeToParcel writes its fields in a fixed
 * order and writes nested objects inline by calling their writeToParcel directly, with no class
 * name or length marker. Each CREATOR reads the same fields in the same order and calls the nested
 * CREATOR at the matching point, so a change to field order on one side must be mirrored on the
 * other.
 */
package com.zentabex.generation.entity

import android.os.Parcel
import android.os.Parcelable

data class InduceInfo(
    val chat_room_id: String,
    val dialog: InduceDialog,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chat_room_id)
        // The dialog is written inline with no type header, so createFromParcel must read it with
        // InduceDialog.createFromParcel right after the room id, not with readParcelable.
        dialog.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        // Returns 0 because none of the fields carry file descriptors.
        return 0
    }

    data class UrlSet(
        val push_url: String,
        val play_rtmp: String,
        val play_flv: String,
        val play_m3u8: String,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(push_url)
            parcel.writeString(play_rtmp)
            parcel.writeString(play_flv)
            parcel.writeString(play_m3u8)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UrlSet> {
            override fun createFromParcel(parcel: Parcel): UrlSet {
                // Reads the four strings in the order writeToParcel wrote them; a null string in
                // the parcel throws NullPointerException at the !! operator.
                return UrlSet(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UrlSet?> {
                // arrayOfNulls returns an array of the requested size with every slot null, which
                // Parcelable.Creator permits.
                return arrayOfNulls(size)
            }
        }
    }

    data class ToUser(
        val user_id: Int,
        val user_nickname: String,
        val user_avatar: String,
        val inducePlayUrl: UrlSet,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(user_id)
            parcel.writeString(user_nickname)
            parcel.writeString(user_avatar)
            // The nested UrlSet comes after the avatar, which is where createFromParcel reads it.
            inducePlayUrl.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ToUser> {
            override fun createFromParcel(parcel: Parcel): ToUser {
                return ToUser(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    UrlSet.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ToUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FromUser(
        val priceMin: String,
        val user_id: Int,
        val user_nickname: String,
        val user_avatar: String,
        val user_video: List<String>?,
        val inducePlayUrl: UrlSet,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(priceMin)
            parcel.writeInt(user_id)
            parcel.writeString(user_nickname)
            parcel.writeString(user_avatar)
            // writeStringList writes a -1 count for null, and createStringArrayList turns that
            // back into null, so a missing video list stays null after the round trip and an empty
            // list stays empty.
            parcel.writeStringList(user_video)
            inducePlayUrl.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FromUser> {
            override fun createFromParcel(parcel: Parcel): FromUser {
                // The read order mirrors writeToParcel: price, id, nickname, avatar, video list,
                // then the nested UrlSet.
                return FromUser(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList(),
                    UrlSet.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FromUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class InduceDialog(
        val time: Long,
        val type: Int,
        val dialog_id: Int,
        val from_user: FromUser,
        val to_user: ToUser,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(time)
            parcel.writeInt(type)
            parcel.writeInt(dialog_id)
            // from_user is written before to_user, and createFromParcel reads them in that order;
            // swapping either side makes every later read start at the wrong position.
            from_user.writeToParcel(parcel, 0)
            to_user.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InduceDialog> {
            override fun createFromParcel(parcel: Parcel): InduceDialog {
                return InduceDialog(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    FromUser.createFromParcel(parcel),
                    ToUser.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<InduceDialog?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<InduceInfo> {
        override fun createFromParcel(parcel: Parcel): InduceInfo {
            // Reads the room id first and then the dialog, matching writeToParcel, so the whole
            // tree is rebuilt in one pass from the parcel's current position.
            return InduceInfo(parcel.readString()!!, InduceDialog.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<InduceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
