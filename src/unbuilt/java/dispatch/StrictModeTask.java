/*
 * Holds a kind, receiver and argument and, when run, makes one of two static calls: kind 0 casts
 * them to a FragmentStrictMode.Policy and a Violation, any other kind to a DRM EventDispatcher and
 * listener.
 */
package dispatch;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

// Runs one of several deferred callbacks, selected by kind.
public final class StrictModeTask implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public StrictModeTask(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FragmentStrictMode.OooO00o((FragmentStrictMode.Policy) receiver, (Violation) argument);
                break;

            // Every non-zero kind lands here, so a mismatched kind shows up only as a cast failure
            // when run.
            default:
                DrmSessionEventListener.EventDispatcher.OooO0Oo((DrmSessionEventListener.EventDispatcher) receiver, (DrmSessionEventListener) argument);
                break;
        }
    }
}
