package ad.callback;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Decides whether two views belong together for a given item; the item is not typed as T.
 */
public interface ViewPairMatcher<T> {
    boolean matches(@NotNull View first, @NotNull View second, Object item);
}
