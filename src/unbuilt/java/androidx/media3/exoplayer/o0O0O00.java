package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;

public final class o0O0O00 implements ListenerSet.Event {
    public final Object OooO0OO;
    // Selects which listener call invoke() makes.
    public final int OooO0O0;

    public o0O0O00(Object obj, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerImpl exoPlayerImpl;
        Player.Listener listener;
        int kind = this.OooO0O0;
        Object target = this.OooO0OO;
        switch (kind) {
            case 0:
                exoPlayerImpl = (ExoPlayerImpl) target;
                listener = (Player.Listener) obj;
                ExoPlayerImpl.OooOo0o(exoPlayerImpl, listener);
                return;
            default:
                ExoPlayerImpl.ComponentListener.OooO00o((CueGroup) target, (Player.Listener) obj);
                return;
        }

    }
}
