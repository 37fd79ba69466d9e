/*
 * Each timer tick inverts the cursorShowing flag of the VerifyCodeEditText and calls
 * postInvalidate, which may be called off the UI thread, so the view redraws with the cursor shown
 * or hidden.
 */
package com.solveto.qyoubrowser.util;

import java.util.TimerTask;

public final class CursorBlinkTask extends TimerTask {
    public final VerifyCodeEditText editText;

    public CursorBlinkTask(VerifyCodeEditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        editText.setCursorShowing(!editText.cursorShowing);

        editText.postInvalidate();

    }
}
