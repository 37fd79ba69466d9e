/*
 * Forwards a dialog cancel, from the back key or an outside touch, to the cancel callback of the
 * ConfirmDialog's action listener, and does nothing when no listener is set.
 */
package dialog;

import android.content.DialogInterface;

import confirm.ConfirmDialog;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public CancelListener(ConfirmDialog dialog) {
        super();
        this.params = dialog;
    }
    @Override
    public final void onCancel(DialogInterface dialog) {
        ConfirmDialog.DialogActionListener actionListener = this.params.actionListener;
        if (actionListener != null) {
            actionListener.onCancel(dialog);
        }
    }
    public final ConfirmDialog params;
}
