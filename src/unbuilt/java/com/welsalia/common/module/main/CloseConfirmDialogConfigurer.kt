/*
 * Configures a CommonBindDialog to use the close-confirm layout, calls OooOO0 and OooO with false,
 * and installs CloseConfirmBindAction for the activity to bind its views.
 */
package com.welsalia.common.module.main

import androidx.viewbinding.ViewBinding
import com.welsalia.common.R
import com.welsalia.common.module.base.AhzyViewModel
import com.rainy.dialog.CommonBindDialog

/**
 * 退出确认弹窗配置。
 */
class CloseConfirmDialogConfigurer(
    private val activity: AhzyMainActivity<ViewBinding, AhzyViewModel>,
) : (CommonBindDialog) -> Unit {

    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = R.layout.dialog_ahzy_app_close_confirm
        dialog.OooOO0(false)
        dialog.OooO(false)
        dialog.bindDialog = CloseConfirmBindAction(activity)
    }
}
