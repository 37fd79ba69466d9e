// Stand-in for the maker's account SDK (sign-in is a closed service): nobody is signed in unless
// a test's own call sets a user.
package com.welsalia.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.welsalia.common.data.bean.User

object CommonSdkHelper {
    /** The signed-in user; only a test sets it. */
    var user: User? = null

    fun getUser(context: Context): User? = user

    /** The build's sales channel, from the manifest's CHANNEL meta-data; empty when none is set. */
    fun getChannel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL").orEmpty()

    /** Starts the account SDK for a screen; the stand-in has nothing to start. */
    suspend fun initialize(activity: Activity, debug: Boolean) {}
}
