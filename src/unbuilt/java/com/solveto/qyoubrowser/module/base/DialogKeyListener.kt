/*
 * Key listener for MYBaseDialogFragment's dialogs that reports every key as handled, so back and
 * other keys can't dismiss them.
 */
package com.solveto.qyoubrowser.module.base

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(val dialogFragment: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {
    override fun onKey(
        dialog: DialogInterface?,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {

        // 消费所有按键事件，弹窗不会因返回键关闭
        return true
    }
}
