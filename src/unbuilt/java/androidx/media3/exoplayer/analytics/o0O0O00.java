package androidx.media3.exoplayer.analytics;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;

public final class o0O0O00 implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory {
    public final Object OooO0O0;
    public final Object OooO0OO;

    public o0O0O00(Object context, Object extra) {
        this.OooO0O0 = context;
        this.OooO0OO = extra;
    }

    @Override
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.OooOo00((AnalyticsListener.EventTime) this.OooO0O0, (DecoderCounters) this.OooO0OO, (AnalyticsListener) obj);
    }

    @Override
    public final List create(int i, TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.OooO0o((DefaultTrackSelector.Parameters) this.OooO0O0, (String) this.OooO0OO, i, trackGroup, formatSupport);
    }
}
