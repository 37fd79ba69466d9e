package com.welsalia.common

/** What the application tells the framework about its build. */
interface IAhzyParamsProvider {
    /**
     * These are getters with no backing field here, so an implementer may store or compute each
     * value.
     */
    val isDebug: Boolean
    val versionCode: Int
    fun getPacketSha(): String
}
