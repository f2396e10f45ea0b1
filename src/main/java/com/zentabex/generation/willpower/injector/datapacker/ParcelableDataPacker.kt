/*
 * Contract that converts a value of type T into a Parcelable.
 */
package com.zentabex.generation.willpower.injector.datapacker

import android.os.Parcelable

interface ParcelableDataPacker<T> {

    fun pack(data: T): Parcelable

}
