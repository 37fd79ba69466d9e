/*
 * Supplies DialogBuilder instances through DialogBuilderProvider and holds the controller that
 * build() returns. The controller shows its dialog as soon as it is constructed and treats a null
 * dialog as never showing.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;

import dialogapi.DialogBuilderProvider;
import dialogapi.IDialogBuilder;
import dialogapi.IDialogController;

public final class DialogBuilderFactory extends DialogBuilderProvider {
    public static final int TYPE_DEFAULT = 0;

    @Override
    public IDialogBuilder createBuilder(Context context) {
        return new DialogBuilder(context);
    }

    public static final class DialogController implements IDialogController {
        public Dialog dialog;

        public DialogController(Dialog dialog) {
            // A null dialog leaves the field null, so show() does nothing and isShowing() returns
            // false.
            if (dialog != null) {
                this.dialog = dialog;
                show();
            }
        }

        @Override
        public void show() {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }

        @Override
        public boolean isShowing() {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                return dialog.isShowing();
            }
            return false;
        }
    }
}
