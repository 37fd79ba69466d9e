/*
 * Base class for the app's activities. It adds a double-press guard on back and a final onCreate
 * that starts the common SDK in a coroutine and then styles the status bar.
 */
package com.solveto.qyoubrowser.module.base

import toast.ToastHelper
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import ui.statusbar.StatusBarStyler
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.CommonSdkHelper
import kotlinx.coroutines.launch

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    /**
     * This starts at 0, so the first back press always shows the toast.
     */
    private var lastBackPressTime = 0L

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: presses at 10000 and 11500 ms are 1500 apart, so the second one exits. A press
        // at 12500 after one at 10000 shows the toast again and restarts the window.
        if (currentTime - lastBackPressTime < 2000) {
            super.onBackPressed() // 再次点击退出应用
        } else {
            lastBackPressTime = currentTime
            ToastHelper.show("再点击一次返回桌面")
        }
    }

    /**
     * Final, so every subclass gets the SDK and StatusBarStyler setup.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launch {
            CommonSdkHelper.initialize(this@MYBaseActivity, false)
        }


        StatusBarStyler.prepare(this)
        StatusBarStyler.configure(this)
    }
}
