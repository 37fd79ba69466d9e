/*
 * Serves as either an analytics ListenerSet event or a navigation item listener, and the meaning
 * of target and extra depends on which role is used. As an event, invoke passes an
 * AnalyticsListener.EventTime target plus extra to one of two DefaultAnalyticsCollector methods
 * picked by kind. As a navigation listener, target is a NavController and extra a NavigationView,
 * both handed to NavigationUI.OooO0O0.
 */
package androidx.media3.exoplayer.analytics;

import android.view.MenuItem;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public final class AnalyticsNavigationEvent implements ListenerSet.Event, NavigationView.OnNavigationItemSelectedListener {
    public final Object target;
    // Selects which listener call invoke() makes.
    public final int kind;
    /**
     * A MediaLoadData for kind 0 and a PlaybackException for other kinds when used as an event, or
     * a NavigationView when used for navigation.
     */
    public final Object extra;

    public AnalyticsNavigationEvent(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.Ooooooo((AnalyticsListener.EventTime) target, (MediaLoadData) extra, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.OoooO0O((AnalyticsListener.EventTime) target, (PlaybackException) extra, (AnalyticsListener) listener);
                return;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returns whatever NavigationUI.OooO0O0 returns; kind is not consulted here.
        return NavigationUI.OooO0O0((NavController) this.target, (NavigationView) this.extra, menuItem);
    }
}
