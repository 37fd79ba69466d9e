/*
 * Exposes the launch extras' hint_text string, which is null when there are no extras or no such
 * key.
 */
package com.solveto.qyoubrowser.module.external_dialog

import android.app.Application
import android.os.Bundle
import com.solveto.qyoubrowser.module.base.MYBaseViewModel

class ExternalDialogViewModel(
    app: Application,bundle: Bundle?
) : MYBaseViewModel(app) {
    val hintText: String? = bundle?.getString("hint_text")
}
