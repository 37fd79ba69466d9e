package ad.tasks;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.kwad.sdk.api.KsSplashScreenAd;

public final class SplashViewAttacher implements Runnable {
    public final SplashAdState state;
    public final ViewGroup container;

    public SplashViewAttacher(SplashAdState state, ViewGroup container) {
        this.state = state;
        this.container = container;
    }

    @Override
    public final void run() {
        KsSplashScreenAd ad = state.ad;
        if (ad == null) return;
        ViewGroup group = this.container;
        if (group == null) return;

        // Without an ad or container there is nothing to attach, so the task quietly does nothing.
        View view = ad.getView(group.getContext(), new SplashAdListener(state));
        if (view == null) return;

        // detach from any previous parent before adding to the container
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        // Fill the container in both directions, then clear it so the splash
        // view is its only child.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        group.removeAllViews();
        group.addView(view);
    }
}
