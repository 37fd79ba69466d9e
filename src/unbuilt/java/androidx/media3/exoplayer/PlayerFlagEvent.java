/*
 * Carries one boolean to each Player.Listener that ListenerSet hands to invoke, routing it to one
 * of two static ExoPlayerImpl methods picked by kind.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerFlagEvent implements ListenerSet.Event {
    public final boolean flag;
    // Selects which listener call invoke() makes.
    public final int kind;

    public PlayerFlagEvent(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            case 0:
                ExoPlayerImpl.OooOO0O(flag, (Player.Listener) listener);
                return;
            // Any kind other than 0 goes to the ComponentListener method; the listener cast throws
            // if it is not a Player.Listener.
            default:
                ExoPlayerImpl.ComponentListener.OooO0o(flag, (Player.Listener) listener);
                return;
        }
    }
}
