/*
 * Holds a list of greeting items together with a status string and an int time, and makes the
 * whole bundle Parcelable. writeToParcel writes the item count, then each item through the item's
 * own writeToParcel, then status and time. createFromParcel reads these back in exactly that
 * order, so the two methods must change together.
 */
package com.zentabex.generation.business.mainpage.model

import android.os.Parcel
import android.os.Parcelable

data class UserSayHiBean(
    val list: List<UserSayHiItemBean> = listOf(),
    val status: String = "",
    val time: Int = 0
): Parcelable{
    companion object CREATOR : Parcelable.Creator<UserSayHiBean> {
        override fun createFromParcel(parcel: Parcel): UserSayHiBean {
            return UserSayHiBean(
                parcel.readInt().let {
                    // parcel 内容在迭代完成后指针会来到list列表结束位置
                    ArrayList<UserSayHiItemBean>(it).apply {
                        // The loop runs once per stored count and consumes one item per pass; a
                        // count of 0 yields an empty list, and status is read only after the last
                        // item.
                        for (i in it downTo 1) {
                            this.add(UserSayHiItemBean.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserSayHiBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(writeBuffer: Parcel, flags: Int) {
        // 先写入元素个数, 读出时据此还原列表
        writeBuffer.apply {
            writeInt(list.size)
            list.forEach {
                it.writeToParcel(this, 0)
            }
            writeString(status)
            writeInt(time)
        }
    }
}
