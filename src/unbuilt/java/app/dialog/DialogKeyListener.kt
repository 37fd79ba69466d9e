/*
 * Dialog key listener that consumes no key: onKey returns false for every key and action, so the
 * dialog's default handling still runs.
 */
package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import com.rainy.dialog.buttom.BaseBottomSheetDialog

class DialogKeyListener(private val dialog: BaseBottomSheetDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            // 返回键不在此拦截，交给系统处理
        }
        return false
    }
}
