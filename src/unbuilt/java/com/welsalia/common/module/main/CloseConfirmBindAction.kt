/*
 * Binds the close-confirm dialog. It asks the activity to load an ad, then points a native ad
 * helper, built with the activity and a fixed string, at the layout's ad view with no fallback
 * view and starts loading. Last, it wires the cancel and confirm buttons to listeners that share
 * the dialog and the activity.
 */
package com.welsalia.common.module.main

import android.app.Dialog
import androidx.viewbinding.ViewBinding
import com.welsalia.common.databinding.DialogAhzyAppCloseConfirmBinding
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.topon.AhzyNativeAdHelper

/**
 * 退出确认弹窗的 bindAction。
 *
 * 加载广告并设置取消/确认按钮的点击监听。
 */
class CloseConfirmBindAction(
    private val activity: AhzyMainActivity<ViewBinding, AhzyViewModel>,
) : (DialogAhzyAppCloseConfirmBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogAhzyAppCloseConfirmBinding, dialog: Dialog) {
        activity.loadAd()
        val adHelper = AhzyNativeAdHelper(activity, "103620207")
        adHelper.adView = binding.atNativeAdView
        adHelper.fallbackView = null
        adHelper.load()

        binding.onClickCancel = DialogFragmentActionListener(dialog, activity)
        binding.onClickConfirm = DialogCloseActionListener(dialog, activity)
    }
}
