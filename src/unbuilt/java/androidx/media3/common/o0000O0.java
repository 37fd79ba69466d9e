package androidx.media3.common;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class o0000O0 implements Runnable {
    // Selects which call run() makes.
    public final int OooO0O0;
    public final Object OooO0Oo;
    public final Object OooO0OO;

    public o0000O0(int kind, Object first, Object second) {
        this.OooO0O0 = kind;
        this.OooO0OO = first;
        this.OooO0Oo = second;
    }

    @Override
    public final void run() {
        int kind = this.OooO0O0;
        Object second = this.OooO0Oo;
        Object first = this.OooO0OO;
        switch (kind) {
            case 0:
                SimpleBasePlayer.OooooO0((SimpleBasePlayer) first, (com.google.common.util.concurrent.Oooo000_2) second);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher.OooO0oO((AudioRendererEventListener.EventDispatcher) first, (DecoderCounters) second);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.OooO0Oo((VideoRendererEventListener.EventDispatcher) first, (Exception) second);
                return;
        }
    }


}
