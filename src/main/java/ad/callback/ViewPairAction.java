package ad.callback;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Action run on a view pair together with its item and position.
 */
public interface ViewPairAction {
    void accept(@NotNull View first, @NotNull View second, Object item, int position);
}
