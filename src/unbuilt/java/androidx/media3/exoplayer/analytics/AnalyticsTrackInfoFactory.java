/*
 * Doubles as an analytics ListenerSet event and a DefaultTrackSelector.TrackInfo.Factory, reading
 * its two stored objects differently for each role. invoke treats them as an EventTime and
 * DecoderCounters. create treats them as DefaultTrackSelector.Parameters and a String, adding the
 * renderer index, track group and format support.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;

public final class AnalyticsTrackInfoFactory implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory {
    public final Object first;
    public final Object second;

    public AnalyticsTrackInfoFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.OooOo00((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second, (AnalyticsListener) listener);
    }

    @Override
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        // formatSupport is passed through unchanged; the returned List is whatever
        // DefaultTrackSelector.OooO0o builds.
        return DefaultTrackSelector.OooO0o((DefaultTrackSelector.Parameters) this.first, (String) this.second, rendererIndex, trackGroup, formatSupport);
    }
}
