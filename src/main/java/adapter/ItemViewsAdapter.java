package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;

import java.util.ArrayList;

/**
 * Keeps one child view of container per item info; views dropped by reduceRecords go to a pool for
 * reuse.
 */
public class ItemViewsAdapter<T, V extends View> {
    public final ArrayList<T> infos = new ArrayList<>();
    public final ArrayList<V> views = new ArrayList<>();
    /**
     * Holds at most 12 views, and release beyond that drops the view. Releasing a view already in
     * the pool throws IllegalStateException.
     */
    public final Pools.SimplePool<V> mPool = new Pools.SimplePool<>(12);
    public final ViewGroup container;

    public ItemViewsAdapter(ViewGroup container) {
        this.container = container;
    }

    public T getInfo(int index) {
        // An out-of-range index gives null instead of throwing; getInfo(-1) is null.
        return index >= 0 && index < infos.size() ? infos.get(index) : null;
    }

    /** Removes the last count views from the container, keeping them for reuse. */
    public void reduceRecords(int count) {
        // Stops when views run out, so a count above the size just empties the list, and a count
        // of 0 or less does nothing. infos is left as it is.
        for (int i = 0; i < count && !views.isEmpty(); i++) {
            V view = views.remove(views.size() - 1);
            container.removeView(view);
            mPool.release(view);
        }
    }
}
