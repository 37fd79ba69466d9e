package ad.callback;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Action run on a view pair together with its typed item and position.
 */
public interface ViewPairAction<T> {
    void accept(@NotNull View first, @NotNull View second, T item, int position);
}
