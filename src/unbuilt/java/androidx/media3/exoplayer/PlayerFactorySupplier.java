/*
 * Lazily supplies a value built by an ExoPlayer.Builder static method from a stored factory, with
 * kind choosing the method.
 */
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public final class PlayerFactorySupplier implements Supplier {
    // Selects which factory get() wraps.
    public final int kind;
    /**
     * Must be a MediaSource.Factory for kind 0 and a RenderersFactory for any other kind, or get()
     * throws ClassCastException.
     */
    public final Object factory;

    public PlayerFactorySupplier(Object factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.OooOO0O((MediaSource.Factory) factory);
            default:
                return ExoPlayer.Builder.OooOOoo((RenderersFactory) factory);
        }
    }
}
