/*
 * Callback that ignores its Boolean, cancels the dialog if there is one, then shows the home ad
 * with a completion action that does nothing.
 */
package com.solveto.qyoubrowser.module.addurl

import android.app.Dialog
import com.solveto.qyoubrowser.util.showHomeAd

class CancelDialogAndShowHomeAd(private val dialog: Dialog?, private val activity: AddUrlActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        dialog?.cancel()
        showHomeAd(activity, NoOpAction)
    }
}
