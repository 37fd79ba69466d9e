package androidx.media3.exoplayer.analytics;

import android.view.MenuItem;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public final class Oooo0_2 implements ListenerSet.Event, NavigationView.OnNavigationItemSelectedListener {
    public final Object OooO0OO;
    // Selects which listener call invoke() makes.
    public final int OooO0O0;
    public final Object OooO0Oo;

    public Oooo0_2(int i, Object target, Object view) {
        this.OooO0O0 = i;
        this.OooO0OO = target;
        this.OooO0Oo = view;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.OooO0O0;
        Object extra = this.OooO0Oo;
        Object target = this.OooO0OO;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.Ooooooo((AnalyticsListener.EventTime) target, (MediaLoadData) extra, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.OoooO0O((AnalyticsListener.EventTime) target, (PlaybackException) extra, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.OooO0O0((NavController) this.OooO0OO, (NavigationView) this.OooO0Oo, menuItem);
    }
}
