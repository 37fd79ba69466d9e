// Stand-in for the ad SDK's remote ad switches (ads are a closed service): every switch is off
// unless a test's own call turns one on.
package com.welsalia.common.util

object AdOptionUtil {
    /** The switches that are on; the ad service turns none on. */
    val switchesOn = mutableSetOf<String>()

    fun canShowTopOnAd(key: String): Boolean = key in switchesOn
}
