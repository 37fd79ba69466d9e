/*
 * Adapts one stored target to two ListenerSet callbacks, forwarding each call to a static method
 * with the target cast to the type that callback expects.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlayerListenerEvent implements ListenerSet.IterationFinishedEvent, ListenerSet.Event {
    /**
     * Must be a SimpleBasePlayer when used as an IterationFinishedEvent and an
     * AnalyticsListener.EventTime when used as an Event; the other cast throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void invoke(Object listener, FlagSet flags) {
        SimpleBasePlayer.OoooOo0((SimpleBasePlayer) this.target, (Player.Listener) listener, flags);
    }

    public PlayerListenerEvent(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.OooO0oo((AnalyticsListener.EventTime) target, (AnalyticsListener) listener);
    }
}
