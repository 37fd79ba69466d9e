/*
 * Runnable that defers one of three static calls, chosen by kind, passing target and argument cast
 * to the types that call takes.
 */
package androidx.media3.common;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class PlayerEventRunnable implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    public final Object argument;
    public final Object target;

    public PlayerEventRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SimpleBasePlayer.OooooO0((SimpleBasePlayer) target, (com.google.common.util.concurrent.Oooo000_2) argument);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher.OooO0oO((AudioRendererEventListener.EventDispatcher) target, (DecoderCounters) argument);
                return;
            // Any kind other than 0 or 1 lands here. Target is cast to the video dispatcher and
            // argument to Exception, so a mismatched pair throws ClassCastException only when run
            // executes, not at construction.
            default:
                VideoRendererEventListener.EventDispatcher.OooO0Oo((VideoRendererEventListener.EventDispatcher) target, (Exception) argument);
                return;
        }
    }


}
