/*
 * Relays a reward event to the InterstitialBridge holder's callback as code 60007, adding the
 * SDK's reward map under key 50010. Nothing is sent when the holder has no callback.
 */
package ad.nativead.bridge;

import android.util.SparseArray;

import ad.tracking.NavCollectClickListener;

import com.qq.e.comm.listeners.ADRewardListener;

import java.util.Map;
import java.util.Objects;

public final class RewardListener implements ADRewardListener
{
    public final InterstitialBridge holder;
    
    public RewardListener(final InterstitialBridge holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onReward(final Map<String, Object> map) {
        Objects.toString(map);
        AdLogger.log();
        if (this.holder.callback != null) {
            final SparseArray<Object> sparseArray = new SparseArray<Object>();
            NavCollectClickListener.putValueAndClass(60007, sparseArray, -99999987, -99999985, Void.class);
            // The map is passed on as received, including when it is null.
            sparseArray.put(50010, map);
            this.holder.callback.apply(sparseArray);
        }
    }
}
