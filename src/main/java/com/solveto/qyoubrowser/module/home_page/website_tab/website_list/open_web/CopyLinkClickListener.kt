/*
 * Copies the URL of the fragment's current searchHistory to the system clipboard as plain text,
 * shows a toast, then cancels the share dialog and its parent dialog, either of which may be null.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.rainy.dialog.CommonBindDialog
import toast.ToastHelper

class CopyLinkClickListener(
    private val fragment: OpenWebFragment,
    private val dialog: CommonBindDialog<*>,
    private val shareDialog: Dialog?,
    private val parentDialog: Dialog?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val url = fragment.viewModel.searchHistory.url
        // A null URL skips only the copy; the toast and both cancels below still run.
        if (url != null) {
            dialog.requireContext().apply {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("code", url)
                )
            }
        }
        ToastHelper.show("已复制链接地址")
        shareDialog?.cancel()
        parentDialog?.cancel()
    }
}
