package com.welsalia.base.net.convert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The framework's Moshi adapter factory for the Kotlin beans of the API answers. */
object DefaultAdapterFactory {
    /**
     * A reflective factory, so the beans need no generated adapters.
     */
    @JvmField
    val INSTANCE: JsonAdapter.Factory = KotlinJsonAdapterFactory()
}
