package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class o0000oo implements ListenerSet.Event {
    public final boolean OooO0OO;
    // Selects which listener call invoke() makes.
    public final int OooO0O0;

    public o0000oo(boolean flag, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = flag;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.OooO0O0;
        boolean flag = this.OooO0OO;
        switch (kind) {
            case 0:
                ExoPlayerImpl.OooOO0O(flag, (Player.Listener) obj);
                return;
            default:
                ExoPlayerImpl.ComponentListener.OooO0o(flag, (Player.Listener) obj);
                return;
        }
    }
}
