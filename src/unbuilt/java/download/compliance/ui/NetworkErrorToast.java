/*
 * Runnable that passes a fixed poor-network message and the app context to the global reporter's b
 * method each time it runs.
 */
package download.compliance.ui;

import app.download.AppGlobals;

public final class NetworkErrorToast implements Runnable {
    public final String message;

    public NetworkErrorToast() {
        this.message = "当前网络不佳，请稍后再试";
    }

    @Override
    public final void run() {
        AppGlobals.getReporter().b(6, AppGlobals.getContext(), null, this.message, null, 0);
    }
}
