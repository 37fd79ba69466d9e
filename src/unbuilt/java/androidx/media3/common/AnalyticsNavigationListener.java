/*
 * Wraps one untyped target for several callback interfaces; each callback casts it to the type it
 * needs, so the target given to the constructor must match whichever callback will fire.
 */
package androidx.media3.common;

import android.view.MenuItem;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

public final class AnalyticsNavigationListener implements com.google.common.util.concurrent.OooO0o_2, ListenerSet.Event,
        NavigationBarView.OnItemSelectedListener {
    public final Object target;

    public AnalyticsNavigationListener(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        // Casts target to an event time and passes it with the listener that ListenerSet supplies.
        DefaultAnalyticsCollector.OooOoOO((AnalyticsListener.EventTime) this.target, (AnalyticsListener) listener);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Casts target to a NavController and returns the navigation helper's result as the
        // selection outcome.
        return NavigationUI.OooO0OO((NavController) this.target, menuItem);
    }
}
