package com.zentabex.generation.business.voiceroom.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 根据页面类声明的泛型参数创建 ViewBinding：BaseActivity<ActivityXxxBinding> 的子类得到 ActivityXxxBinding。
 * The class hierarchy is walked upwards, so the binding type may be declared on any superclass
 * (for example a generated Hilt_ class in between) and among other type arguments.
 */
object ViewBindingUtil {

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater): VB {
        @Suppress("UNCHECKED_CAST")
        return bindingClass(owner.javaClass)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as VB
    }

    /**
     * For fragments and dialogs: the binding is inflated for parent without being attached to it.
     */
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(
        owner: Any,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean = false
    ): VB {
        @Suppress("UNCHECKED_CAST")
        return bindingClass(owner.javaClass)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, attachToParent) as VB
    }

    private fun bindingClass(start: Class<*>): Class<*> {
        var clazz: Class<*>? = start
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("${start.name} declares no ViewBinding type argument")
    }
}
