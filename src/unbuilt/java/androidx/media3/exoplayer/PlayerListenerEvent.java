/*
 * Forwards a ListenerSet event to each Player.Listener through one of two static ExoPlayerImpl
 * methods, with kind deciding both the method and how target is cast.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;

public final class PlayerListenerEvent implements ListenerSet.Event {
    /**
     * An ExoPlayerImpl for kind 0 and a CueGroup for any other kind; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object target;
    // Selects which listener call invoke() makes.
    public final int kind;

    public PlayerListenerEvent(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            case 0:
                ExoPlayerImpl.OooOo0o((ExoPlayerImpl) target, (Player.Listener) listener);
                return;
            default:
                ExoPlayerImpl.ComponentListener.OooO00o((CueGroup) target, (Player.Listener) listener);
                return;
        }

    }
}
