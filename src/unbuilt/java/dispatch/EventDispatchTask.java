/*
 * Defers one of three static calls so it can be posted as a Runnable. The receiver and argument
 * are stored untyped and cast in run according to kind, so each kind must be built with matching
 * objects or run throws ClassCastException.
 */
package dispatch;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

// Runs one of several deferred callbacks, selected by kind.
public final class EventDispatchTask implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public EventDispatchTask(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 expects a String receiver and a Violation argument.
                FragmentStrictMode.OooO0O0((String) receiver, (Violation) argument);
                break;

            case 1:
                // Kind 1 expects a DRM EventDispatcher and a DrmSessionEventListener.
                DrmSessionEventListener.EventDispatcher.OooO00o((DrmSessionEventListener.EventDispatcher) receiver, (DrmSessionEventListener) argument);
                break;

            // Any kind other than 0 or 1 takes this branch, casting to the video renderer
            // dispatcher and DecoderCounters.
            default:
                VideoRendererEventListener.EventDispatcher.OooO((VideoRendererEventListener.EventDispatcher) receiver, (DecoderCounters) argument);
                break;
        }
    }
}
