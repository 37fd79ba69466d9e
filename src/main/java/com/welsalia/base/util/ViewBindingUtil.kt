/*
 * It walks up from the owner's class through its superclasses until one has a ViewBinding among
 * its type arguments. Then it calls that class's static inflate(LayoutInflater, ViewGroup,
 * boolean).
 */
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the binding class that a page names among its type arguments. */
object ViewBindingUtil {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            // Only a parameterized superclass carries type arguments, e.g. MyFragment :
            // BaseFragment<MyBinding> yields MyBinding on the first step.
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let {
                        val inflate = it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        // The receiver is null because inflate is static, and false leaves
                        // attaching the root to the caller.
                        return inflate.invoke(null, inflater, container, false) as VB
                    }
            }
            type = type.superclass
        }
        throw IllegalStateException("${owner.javaClass.name} names no ViewBinding type")
    }
}
