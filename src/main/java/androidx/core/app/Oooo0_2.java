package androidx.core.app;

import android.app.Notification;
import android.graphics.Insets;
import android.view.WindowInsets;

public final class Oooo0_2 {
    // Methods

    public static void OooO0o0(Notification.Action.Builder b, boolean contextual) {
        b.setContextual(contextual);
    }

    public static void OooO0oO(WindowInsets.Builder b, Insets value) {
        b.setStableInsets(value);
    }

}
