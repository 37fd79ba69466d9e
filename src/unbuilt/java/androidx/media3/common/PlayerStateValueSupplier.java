/*
 * Defers one of three SimpleBasePlayer state computations until get() is called, holding the state
 * and an untyped value whose runtime type must match kind.
 */
package androidx.media3.common;

import android.view.SurfaceView;

import androidx.media3.common.util.Size;

import com.google.common.base.Supplier;

public final class PlayerStateValueSupplier implements Supplier {
    // Selects which state update get() applies.
    public final int kind;
    public final SimpleBasePlayer.State state;
    /**
     * Cast in get() to AudioAttributes for kind 0, Size for kind 1, and SurfaceView for any other
     * kind; a mismatch throws ClassCastException.
     */
    public final Object value;


    public PlayerStateValueSupplier(SimpleBasePlayer.State state, Object value, int kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return SimpleBasePlayer.OooOO0o(state, (AudioAttributes) value);
            case 1:
                return SimpleBasePlayer.OoooO00(state, (Size) value);
            // Every kind other than 0 and 1, negative values included, lands here.
            default:
                return SimpleBasePlayer.OooOo00(state, (SurfaceView) value);
        }
    }
}
