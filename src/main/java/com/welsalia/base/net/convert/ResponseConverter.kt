package com.welsalia.base.net.convert

/** Marks a service method whose answer body is the whole bean, read by the Moshi converter. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseConverter
