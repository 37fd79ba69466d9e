/*
 * Configures a CommonBindDialog for the signing layout with a 50% dim, sets its raw fields and
 * flags, and installs both the bind action and the OooO0oo cancel action for the fragment.
 */
package com.welsalia.common.module.mine.vip

import androidx.viewbinding.ViewBinding
import com.welsalia.common.R
import com.rainy.dialog.CommonBindDialog
import util.DensityUtil

/**
 * 支付宝签约弹窗配置。
 */
class AlipaySigningDialogConfigurer(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>,
) : (CommonBindDialog) -> Unit {

    override fun invoke(dialog: CommonBindDialog) {
        // This is 158 dp in pixels; requireContext throws unless the fragment is attached.
        dialog.OooO = DensityUtil.dpToPx(158, fragment.requireContext())
        dialog.OooOOo0 = 2
        dialog.OooOOOO = 12F
        dialog.dimAmount = 0.5F
        dialog.layoutId = R.layout.ahzy_dialog_alipay_signing
        dialog.OooOO0(false)
        dialog.OooO(false)
        dialog.bindDialog = AlipaySigningAction(fragment, dialog)
        dialog.OooO0oo = AlipaySigningCancelAction(fragment)
    }
}
