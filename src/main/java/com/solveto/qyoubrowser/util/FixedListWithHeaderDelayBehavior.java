/*
 * Keeps the app bar's standard nested-scroll handling and adds a stop for flings: both hooks let
 * the superclass move the bar first, then, only for TYPE_NON_TOUCH events, read the resulting
 * offset and end the target's non-touch nested scroll when the bar already sits at an end and the
 * motion points further past it.
 */
package com.solveto.qyoubrowser.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stops a non-touch (fling) nested scroll once the app bar has reached either end.
 */
public class FixedListWithHeaderDelayBehavior extends AppBarLayout.Behavior {
    /**
     * The no-argument form is for code; CoordinatorLayout uses the two-argument form when the
     * behavior is named in layout XML.
     */
    public FixedListWithHeaderDelayBehavior() {
    }

    public FixedListWithHeaderDelayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int offset = getTopAndBottomOffset();
            // Offset 0 means fully expanded and -getTotalScrollRange() fully collapsed, e.g. -300
            // for a 300 px range; negative dy moves toward expanded, positive toward collapsed.
            if (dy < 0 && offset == 0) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
            else if (dy > 0 && offset == -child.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int offset = getTopAndBottomOffset();
            // Same limits as the pre-scroll hook, judged on dyConsumed, the distance the target
            // itself scrolled.
            if (dyConsumed < 0 && offset == 0) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
            else if (dyConsumed > 0 && offset == -child.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
