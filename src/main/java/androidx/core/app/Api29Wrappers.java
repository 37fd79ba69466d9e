/*
 * Static helpers that call two builder setters directly, marking a notification action contextual
 * and setting stable window insets.
 */
package androidx.core.app;

import android.app.Notification;
import android.graphics.Insets;
import android.view.WindowInsets;

public final class Api29Wrappers {

    public static void setContextual(Notification.Action.Builder b, boolean contextual) {
        b.setContextual(contextual);
    }

    public static void setStableInsets(WindowInsets.Builder b, Insets value) {
        b.setStableInsets(value);
    }

}
