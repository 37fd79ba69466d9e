/*
 * Runs one of three click actions chosen by mode, casting payload and owner to what that action
 * needs, then reports the click to the Sensors Data auto-track helper.
 */
package ui.click

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.solveto.qyoubrowser.module.mine.MineFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import toast.ToastHelper

// mode picks the click action; payload and owner are that action's arguments
class ClickHandler(val mode: Int, val payload: Any?, val owner: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any mode other than 0 or 1 falls to the else branch, so mismatched arguments make its
        // casts throw ClassCastException.
        when (mode) {
            0 -> {
                val str = payload as String?
                val ctx = owner as Context; if (str != null) {
                    (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("code", str))
                }
                ToastHelper.show("已复制")
            }
            1 -> {
                val cb = payload as () -> Unit; val dialog = owner as Dialog?
                cb.invoke(); dialog?.cancel()
            }
            else -> {
                val webFragment = payload as OpenWebFragment; val dialog = owner as Dialog?
                MineFragment.start(webFragment); dialog?.cancel()
            }
        }
        // Runs after whichever branch completes; a branch that throws skips it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
