package com.dormevik.armory.extend

import java.lang.ref.SoftReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property delegate (`val cache by soft { ... }`) that holds its value softly: it reads null
 * once the value has been collected under memory pressure.
 */
class Soft<T>(value: T) : ReadWriteProperty<Any?, T?> {

    private var reference = SoftReference(value)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = SoftReference(value)
    }
}
