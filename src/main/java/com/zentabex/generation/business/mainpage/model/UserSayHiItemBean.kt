/*
 * Flattens one greeting entry into a Parcel and rebuilds it from one, field by field, with no tags
 * or names. UserSayHiBean calls these methods once per list element, so any misalignment here also
 * corrupts the fields that follow in the parent parcel.
 */
package com.zentabex.generation.business.mainpage.model

import android.os.Parcel
import android.os.Parcelable

data class UserSayHiItemBean(
    val anchor_chat_price: String = "",
    val cover: String = "",
    val price: String = "",
    val unionName: String = "",
    val user_avatar: String = "",
    val user_fans_total: String = "",
    val user_id: Int = 0,
    val user_img_cover: String = "",
    val user_intro: String = "",
    val user_nickname: String = "",
    val user_sex: String = ""
): Parcelable{
    companion object CREATOR : Parcelable.Creator<UserSayHiItemBean> {
        override fun createFromParcel(parcel: Parcel): UserSayHiItemBean {
            // Each !! throws if the parcel holds a null string at that slot; writeToParcel only
            // writes non-null String properties, so parcels it produced do not trigger this.
            return UserSayHiItemBean(
                //buffer读出的顺序要和写入顺序保持一致
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserSayHiItemBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored here, and UserSayHiBean passes 0 when it writes nested items.
     */
    override fun writeToParcel(writeBuffer: Parcel, flags: Int) {
        //写入时要和类属性标注的顺序保持一致
        writeBuffer.apply {
            writeString(anchor_chat_price)
            writeString(cover)
            writeString(price)
            writeString(unionName)
            writeString(user_avatar)
            writeString(user_fans_total)
            // user_id is the only Int and sits seventh; readInt must stay at the same position in
            // createFromParcel, or every later string would be read from the wrong offset.
            writeInt(user_id)
            writeString(user_img_cover)
            writeString(user_intro)
            writeString(user_nickname)
            writeString(user_sex)
        }
    }
}
