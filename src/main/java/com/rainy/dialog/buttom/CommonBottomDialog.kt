package com.rainy.dialog.buttom

import android.app.Dialog
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

/** A CommonBindDialog that is a sheet: position 1 docks it at the bottom, 0 centres it. */
open class CommonBottomDialog<VB : ViewDataBinding> : CommonBindDialog<VB>() {
    /**
     * Derived from gravity, not stored: any gravity other than BOTTOM reads back as 0.
     */
    var position: Int
        get() = if (gravity == Gravity.BOTTOM) 1 else 0
        set(value) {
            // Any value other than 1 centres the dialog.
            gravity = if (value == 1) Gravity.BOTTOM else Gravity.CENTER
        }

    fun setDialogBind(bind: (VB, Dialog?) -> Unit) {
        bindDialog = bind
    }
}
