package androidx.media3.exoplayer;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public final class Oooo0_2 implements Supplier {
    // Selects which factory get() wraps.
    public final int OooO0O0;
    public final Object OooO0OO;

    public Oooo0_2(Object obj, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
    }

    @Override
    public final Object get() {
        int kind = this.OooO0O0;
        Object obj = this.OooO0OO;
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.OooOO0O((MediaSource.Factory) obj);
            default:
                return ExoPlayer.Builder.OooOOoo((RenderersFactory) obj);
        }
    }
}
