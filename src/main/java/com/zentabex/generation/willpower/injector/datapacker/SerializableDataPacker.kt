/*
 * Contract that converts a value of type T into a Serializable.
 */
package com.zentabex.generation.willpower.injector.datapacker

import java.io.Serializable

interface SerializableDataPacker<T> {

    fun pack(data: T): Serializable

}
