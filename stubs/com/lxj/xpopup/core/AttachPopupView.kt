// Stand-in for the XPopup library (com.lxj.xpopup), which is not served: an attached popup backed by
// android.widget.PopupWindow.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.lxj.xpopup.enums.PopupStatus

/**
 * A popup whose content is getImplLayoutId, shown in a PopupWindow below popupInfo.anchorView; a tap
 * outside or dismiss closes it. onCreate runs once the content is inflated.
 */
abstract class AttachPopupView(context: Context) : FrameLayout(context) {
    var popupInfo: PopupInfo? = null
    var popupStatus = PopupStatus.Dismiss
    var dialog: PopupWindow? = null
    val activity: Activity? = context as? Activity

    abstract fun getImplLayoutId(): Int

    open fun onCreate() {}

    /** Inflates the content on first show, then opens the window under the anchor, dimmed if hasShadowBg. */
    fun showAttached() {
        val info = popupInfo ?: return
        if (childCount == 0) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
            onCreate()
        }
        val window = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = true
        window.setOnDismissListener {
            if (info.hasShadowBg) dim(1f)
            popupStatus = PopupStatus.Dismiss
        }
        dialog = window
        if (info.hasShadowBg) dim(0.6f)
        // Always opens below the anchor; XPopup's attached popups flip above it when space below
        // runs short.
        window.showAsDropDown(info.anchorView)
        popupStatus = PopupStatus.Show
    }

    private fun dim(alpha: Float) {
        activity?.window?.let { it.attributes = it.attributes.apply { this.alpha = alpha } }
    }

    fun dismiss() {
        popupStatus = PopupStatus.Dismissing
        dialog?.dismiss()
    }
}
