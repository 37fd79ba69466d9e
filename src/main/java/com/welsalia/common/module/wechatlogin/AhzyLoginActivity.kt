package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.CommonSdkHelper
import timber.log.Timber
import toast.ToastHelper

/**
 * The sign-in page on the account service: an existing user is returned as RESULT_OK; with nobody
 * signed in it says "登录服务不可用" and closes.
 */
class AhzyLoginActivity : Activity() {
    /**
     * This page has no layout and finishes within onCreate, so it is never seen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The outcome depends only on whether CommonSdkHelper has a user for this context; no
        // sign-in is attempted.
        if (CommonSdkHelper.getUser(this) != null) {
            // The result is set before finish so that it reaches the caller's launcher.
            setResult(RESULT_OK)
        } else {
            // The toast uses the application context, so it stays after this activity finishes.
            ToastHelper.show("登录服务不可用")
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    /** Added by the home screens: a launcher that opens the sign-in page for its result. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        /**
         * This is set in onCreate. Launching through it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onCreate(owner: LifecycleOwner) {
            // Registration must happen before the owner is STARTED. The result code is only
            // logged.
            launcher = registry.register("ahzy_login_result", owner, ActivityResultContracts.StartActivityForResult()) {
                Timber.d("login result %d", it.resultCode)
            }
        }
    }
}
