package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class o0000O0O implements ListenerSet.IterationFinishedEvent, ListenerSet.Event {
    public final Object OooO0O0;

    @Override
    public final void invoke(Object listener, FlagSet flags) {
        SimpleBasePlayer.OoooOo0((SimpleBasePlayer) this.OooO0O0, (Player.Listener) listener, flags);
    }

    public o0000O0O(Object obj) {
        this.OooO0O0 = obj;
    }

    @Override
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.OooO0oo((AnalyticsListener.EventTime) OooO0O0, (AnalyticsListener) obj);
    }
}
