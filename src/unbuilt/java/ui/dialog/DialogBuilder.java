/*
 * Fluent builder for a confirmation dialog. The setters copy text into a
 * ConfirmDialog.DialogConfig and keep the caller's listeners, and build() attaches one
 * DialogActionListener that forwards positive, negative and cancel events to them. build() creates
 * the Dialog through AppGlobals.getReporter() and returns a DialogBuilderFactory.DialogController,
 * which shows it at once.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import adcore.ConfirmDialog;

import app.download.AppGlobals;

import dialogapi.IDialogBuilder;
import dialogapi.IDialogController;

public final class DialogBuilder implements IDialogBuilder {
    public final Context context;
    /**
     * Created from the same context in the constructor; the setters write into it, and build()
     * hands it to ConfirmDialog.
     */
    public final ConfirmDialog.DialogConfig config;

    public DialogInterface.OnCancelListener cancelListener;

    public DialogInterface.OnClickListener negativeListener;

    public DialogInterface.OnClickListener positiveListener;

    @Override
    public IDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener onClickListener) {
        // Text is resolved from resources at call time with this builder's context; an unknown id
        // throws Resources.NotFoundException.
        this.config.positiveText = this.context.getResources().getString(textId);
        this.positiveListener = onClickListener;
        return this;
    }

    @Override
    public IDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener onClickListener) {
        this.config.negativeText = this.context.getResources().getString(textId);
        this.negativeListener = onClickListener;
        return this;
    }

    @Override
    public IDialogBuilder setCancelable() {
        this.config.cancelable = false;
        return this;
    }

    @Override
    public IDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.cancelListener = onCancelListener;
        return this;
    }

    @Override
    public IDialogBuilder setTitle(int titleId) {
        this.config.title = this.context.getResources().getString(titleId);
        return this;
    }

    @Override
    public IDialogBuilder setMessage(String message) {
        this.config.message = message;
        return this;
    }

    @Override
    public IDialogController build() {
        ConfirmDialog.DialogActionListener dialogActionListener = new ConfirmDialog.DialogActionListener() {
            @Override
            public void onPositive(DialogInterface dialogInterface) {
                // Listener fields are read when the event fires, not when build() runs, so a
                // listener set after build() is still used.
                DialogInterface.OnClickListener onClickListener = DialogBuilder.this.positiveListener;
                if (onClickListener != null) {
                    onClickListener.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE);
                }
            }

            @Override
            public void onNegative(DialogInterface dialogInterface) {
                DialogInterface.OnClickListener onClickListener = DialogBuilder.this.negativeListener;
                if (onClickListener != null) {
                    onClickListener.onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE);
                }
            }

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                DialogInterface.OnCancelListener onCancelListener = DialogBuilder.this.cancelListener;
                // A null dialog interface is not passed on, and the cancel listener is skipped.
                if (onCancelListener != null && dialogInterface != null) {
                    onCancelListener.onCancel(dialogInterface);
                }
            }
        };
        this.config.listener = dialogActionListener;
        // The config gets the combined listener and type 3 just before the dialog is created;
        // calling build() again replaces the listener and creates a second dialog.
        this.config.type = 3;
        Dialog dialog = AppGlobals.getReporter().create(new ConfirmDialog(this.config));
        return new DialogBuilderFactory.DialogController(dialog);
    }

    public DialogBuilder(Context context) {
        this.context = context;
        this.config = new ConfirmDialog.DialogConfig(context);
    }
}
