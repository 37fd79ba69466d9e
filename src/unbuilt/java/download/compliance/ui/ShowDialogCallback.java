package download.compliance.ui;

import app.dispatch.ChainTask;

import download.event.NativeModelManager;

import tracking.DownloadTracker;

/**
 * Chain step that shows the dialog when the previous check passed, otherwise clears the task.
 */
public final class ShowDialogCallback implements ChainTask.Transformer {
    public final long primaryId;
    public final long secondaryId;
    public final ApkValidator manager = ApkValidator.Holder.INSTANCE;

    public ShowDialogCallback(long appId, long isShow) {
        this.primaryId = appId;
        this.secondaryId = isShow;
    }

    @Override
    public final Object transform(Object o) {
        ApkValidator v;
        long tmp;
        long fallback;
        // The previous step must pass a Boolean; null or another type throws here.
        boolean valid = (Boolean) o;
        v = this.manager;
        fallback = this.secondaryId;
        if (valid) {
            tmp = this.primaryId;
            // Uses the second id when the first one is not positive
            long id = tmp <= 0 ? fallback : tmp;
            v.showDialog(id);
            // Tracking uses the second id even when the first id was used to show the dialog.
            DownloadTracker.sendEvent(null, "lp_app_dialog_try_show", null,
                                      NativeModelManager.Holder.INSTANCE.getModelBundle(fallback));
        } else {
            // A failed check clears the task for the second id.
            v.clearTask(fallback);
        }
        return null;
    }
}
