/*
 * Chain step that acts on a boolean check result. When the result is true, it asks the shared
 * ApkValidator to show the dialog and sends a try-show event for the secondary id's model bundle.
 * When it is false, it clears the task for the secondary id. It returns null in both cases.
 */
package download.compliance.ui;

import app.dispatch.ChainTask;

import download.event.NativeModelManager;

import tracking.DownloadTracker;

public final class ShowDialogCallback implements ChainTask.Transformer {
    public final long primaryId;
    public final long secondaryId;
    public final ApkValidator validator = ApkValidator.Holder.INSTANCE;

    public ShowDialogCallback(long primaryId, long secondaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public final Object transform(Object checkResult) {
        // The input must be a non-null Boolean; anything else makes the cast or the unboxing
        // throw.
        boolean valid = (Boolean) checkResult;
        if (valid) {
            // Uses the second id when the first one is not positive
            long id = primaryId <= 0 ? secondaryId : primaryId;
            // For example, primaryId 0 and secondaryId 42 show the dialog for 42, while primaryId
            // 7 shows it for 7.
            validator.showDialog(id);
            DownloadTracker.sendEvent(null, "lp_app_dialog_try_show", null,
                                      NativeModelManager.SingletonHolder.INSTANCE.getModelBundle(secondaryId));
        } else {
            validator.clearTask(secondaryId);
        }
        return null;
    }
}
