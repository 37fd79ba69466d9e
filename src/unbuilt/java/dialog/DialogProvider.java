/*
 * Implements DialogFactory with the platform's own widgets: a short Toast for text messages, and
 * an AlertDialog built from a ConfirmDialog's fields for confirmations. The dialog's positive,
 * negative and cancel events each go through a small listener that holds the same ConfirmDialog
 * and calls its action listener.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.download.api.DownloadInfo;

import provider.DialogFactory;

import confirm.ConfirmDialog;

public final class DialogProvider implements DialogFactory {
    @Override
    public final void showToast(int type, @Nullable Context context, DownloadInfo downloadInfo, String desc, Drawable icon, int total) {
        // Only desc and context are used here; type, downloadInfo, icon and total do not affect
        // the toast.
        Toast.makeText(context,desc,Toast.LENGTH_SHORT).show();
    }

    @Override
    public final Dialog createConfirmDialog(@NonNull ConfirmDialog params) {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText,
                        new PositiveButtonListener(params))
                .setNegativeButton(params.negativeText,
                        new NegativeButtonListener(params));
        // show() both creates and displays the dialog, so the cancel settings, cancel listener and
        // icon are applied to a dialog that is already on screen.
        AlertDialog dialog = builder.show();
        // Controls both the back key and touches outside the dialog.
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.cancelable);
        dialog.setOnCancelListener(new CancelListener(params));
        Drawable icon = params.icon;
        // With a null icon the dialog keeps whatever the builder gave it.
        if(icon!=null){
            dialog.setIcon(icon);
        }
        return dialog;
    }
}
