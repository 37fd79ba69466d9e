/*
 * After each text event, resets the view's mCurrentPosition to the text length and posts a redraw,
 * then reports edits and completion to the listener.
 */
package com.solveto.qyoubrowser.util

import android.text.Editable
import android.text.TextWatcher

/**
 * 监听输入框文字， 设置光标位置，刷新绘制
 *
 */
class VerifyCodeTextWatcher(val editText: VerifyCodeEditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        editText.mCurrentPosition = editText.text!!.length
        editText.postInvalidate()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        editText.mCurrentPosition = editText.text!!.length
        editText.postInvalidate()
        editText.onVerifyCodeChangedListener?.onCodeChanged(editText.text!!)
    }

    override fun afterTextChanged(editable: Editable?) {
        editText.mCurrentPosition = editText.text!!.length
        editText.postInvalidate()
        // When the code is exactly full, the cursor timer is stopped and completion is reported.
        // Longer input, such as an 8-character paste into 6 boxes, is cut back to mFigures. That
        // deletion runs this watcher again at length 6, which then reports completion.
        if (editText.text!!.length == editText.mFigures) {
            editText.mCursorTimerTask?.cancel()
            editText.mCursorTimer?.cancel()
            // A cancelled Timer cannot be scheduled again, so a later attach must not find it.
            editText.mCursorTimer = null
            editText.onVerifyCodeChangedListener?.onCodeComplete(editText.text!!)
        } else if (editText.text!!.length > editText.mFigures){
            editText.text!!.delete(editText.mFigures, editText.text!!.length)
        }
    }
}
