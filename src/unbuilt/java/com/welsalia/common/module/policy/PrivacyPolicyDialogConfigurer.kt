/*
 * Configures a CommonBindDialog for the privacy policy layout, calls OooO and OooOO0 with false,
 * and installs PrivacyPolicyDialogAction, which receives the activity and both the disagree and
 * agree callbacks.
 */
package com.welsalia.common.module.policy

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.R
import com.rainy.dialog.CommonBindDialog

/**
 * 隐私政策弹窗配置。
 */
class PrivacyPolicyDialogConfigurer(
    private val activity: FragmentActivity,
    private val disAgreeCallback: () -> Unit,
    private val agreeCallback: () -> Unit,
) : (CommonBindDialog) -> Unit {

    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = R.layout.dialog_privacy_policy_layout
        dialog.OooO(false)
        dialog.OooOO0(false)
        dialog.bindDialog = PrivacyPolicyDialogAction(activity, disAgreeCallback, agreeCallback)
    }
}
