package com.welsalia.common.module.main

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import toast.ToastHelper

/**
 * The app's main screen base: its view is set up in initView, then initListeners and initData run.
 * Back leaves only when pressed twice within 2000 ms, as on the app's other screens.
 */
abstract class AhzyMainActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {
    private var lastBackPressTime = 0L

    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        // lastBackPressTime starts at 0, so the first press always toasts. Presses at 10000 and
        // 11500 ms are 1500 apart, which is under 2000, so the second one leaves.
        if (now - lastBackPressTime < 2000) super.onBackPressed() else ToastHelper.show("再点击一次返回桌面")
        // This is updated on every press, so a slow third press toasts again.
        lastBackPressTime = now
    }

    /**
     * Subclasses must supply it.
     */
    abstract fun bindViewModel(): VM

    open fun initListeners() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached before initData runs, so data that arrives at once already has
        // its handlers.
        initListeners()
        initData()
    }
}
