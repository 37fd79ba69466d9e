/*
 * It builds a market: link from the running app's package name and starts it from the fragment. A
 * device with nothing to handle that link gets a toast instead of a crash.
 */
package com.welsalia.common.module.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import toast.ToastHelper

/** Run when an update exists: opens this app's page in the app store. */
class AppUpdateBlock(private val fragment: AhzyMineFragment<*, *>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + fragment.requireContext().packageName))
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastHelper.show("未找到应用商店")
        }
    }
}
