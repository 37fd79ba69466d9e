package androidx.media3.common;

import android.view.MenuItem;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

public final class o0000oo implements com.google.common.util.concurrent.OooO0o_2, ListenerSet.Event,
        NavigationBarView.OnItemSelectedListener {
    public final Object OooO0O0;

    public o0000oo(Object obj) {
        this.OooO0O0 = obj;
    }

    @Override
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.OooOoOO((AnalyticsListener.EventTime) this.OooO0O0, (AnalyticsListener) obj);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.OooO0OO((NavController) this.OooO0O0, menuItem);
    }
}
