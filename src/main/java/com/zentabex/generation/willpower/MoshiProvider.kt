package com.zentabex.generation.willpower

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zentabex.generation.entity.PushShell
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 全局唯一的 Moshi：先用代码里已有的 XxxJsonAdapter，没有的 Kotlin 类再用反射解析。
 */
object MoshiProvider {

    private val moshi: Moshi = Moshi.Builder()
        .add(CommittedAdapterFactory)
        // Last, so it only serves Kotlin classes that have no XxxJsonAdapter of their own.
        .addLast(KotlinJsonAdapterFactory())
        .build()

    fun <T> adapter(clazz: Class<T>): JsonAdapter<T> = moshi.adapter(clazz)

    fun <T> adapter(type: Type): JsonAdapter<T> = moshi.adapter(type)

    /**
     * 推送消息外壳 PushShell<clazz>，例如 pushAdapter(CallInData::class.java)
     */
    fun <T> pushAdapter(clazz: Class<T>): JsonAdapter<PushShell<T>> =
        moshi.adapter(Types.newParameterizedType(PushShell::class.java, clazz))

    /**
     * Finds the adapter written for a class under Moshi's naming rule (com.a.B -> com.a.BJsonAdapter,
     * com.a.B.C -> com.a.B_CJsonAdapter), whether or not the class carries @JsonClass. Generic
     * adapters take (Moshi, Array<Type>) with the type arguments, the others (Moshi) or nothing.
     */
    private object CommittedAdapterFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
            if (annotations.isNotEmpty()) return null
            val rawType = Types.getRawType(type)
            if (rawType.isPrimitive || rawType.isArray || rawType.isInterface) return null
            val name = rawType.name
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("kotlin.") ||
                name.startsWith("android.") || name.startsWith("androidx.")
            ) return null
            val adapterClass = try {
                Class.forName(Types.generatedJsonAdapterName(name), true, rawType.classLoader)
            } catch (e: ClassNotFoundException) {
                return null
            }
            val adapter = if (type is ParameterizedType) {
                adapterClass.getDeclaredConstructor(Moshi::class.java, Array<Type>::class.java)
                    .apply { isAccessible = true }
                    .newInstance(moshi, type.actualTypeArguments)
            } else {
                val withMoshi = adapterClass.declaredConstructors.firstOrNull {
                    it.parameterTypes.contentEquals(arrayOf(Moshi::class.java))
                }
                if (withMoshi != null) {
                    withMoshi.isAccessible = true
                    withMoshi.newInstance(moshi)
                } else {
                    adapterClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
                }
            }
            return (adapter as JsonAdapter<*>).nullSafe()
        }
    }
}
