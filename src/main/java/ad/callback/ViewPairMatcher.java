package ad.callback;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Decides whether two views belong together for a given item.
 */
public interface ViewPairMatcher {
    boolean matches(@NotNull View first, @NotNull View second, Object item);
}
