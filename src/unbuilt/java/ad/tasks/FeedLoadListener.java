/*
 * Receives feed-ad load results. An error, or a null or empty list, goes to the container's load
 * listener as a failure. Otherwise an ad from the list is wrapped in a slot that is either posted
 * to the main thread or started at once.
 */
package ad.tasks;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public final class FeedLoadListener implements KsLoadManager.FeedAdListener {
    public final AdContainer container;

    public FeedLoadListener(AdContainer container) {
        this.container = container;
    }

    @Override
    public final void onError(int code, String message) {
        this.container.loadListener.notifyAdFailed(code, message);
    }

    @Override
    public final void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        if (list != null && !list.isEmpty()) {
            // only the first non-null ad is used
            for (KsFeedAd ad : list) {
                if (ad == null) continue;
                AdContainer.BaseAdSlot slot = container.new BaseAdSlot(ad, container.loader, container.set);
                // When the container is async, a posted task starts the slot instead of the
                // callback's thread.
                if (container.async) {
                    AdTaskPool.postToMainThread(new FeedAdTask(slot));
                    return;
                }
                slot.start();
                return;
            }
            return;
        }
        container.loadListener.notifyAdFailed(80001, "load成功，list为空");
    }
}
