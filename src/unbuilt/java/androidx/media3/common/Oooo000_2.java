package androidx.media3.common;

import android.view.SurfaceView;

import androidx.media3.common.util.Size;

import com.google.common.base.Supplier;

public final class Oooo000_2 implements Supplier {
    // Selects which state update get() applies.
    public final int OooO0O0;
    public final SimpleBasePlayer.State OooO0OO;
    public final Object OooO0Oo;


    public Oooo000_2(SimpleBasePlayer.State state, Object value, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = state;
        this.OooO0Oo = value;
    }

    @Override
    public final Object get() {
        int kind = this.OooO0O0;
        SimpleBasePlayer.State state = this.OooO0OO;
        Object obj = this.OooO0Oo;
        switch (kind) {
            case 0:
                return SimpleBasePlayer.OooOO0o(state, (AudioAttributes) obj);
            case 1:
                return SimpleBasePlayer.OoooO00(state, (Size) obj);
            default:
                return SimpleBasePlayer.OooOo00(state, (SurfaceView) obj);
        }
    }
}
