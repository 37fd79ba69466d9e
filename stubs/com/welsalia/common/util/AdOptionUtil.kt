// Stand-in for the ad SDK's remote ad switches (ads are a closed service): every switch is off.
package com.welsalia.common.util

object AdOptionUtil {
    fun canShowTopOnAd(key: String): Boolean = false
}
