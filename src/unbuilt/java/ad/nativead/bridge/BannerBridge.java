/*
 * Wraps one banner view behind the mediation Bridge interface so the mediation layer can query and
 * control it by integer function ids. call converts the incoming ValueSet to a SparseArray and
 * hands it to applyFunction, which switches on the id to report validity, eCPM, eCPM level or
 * extra info, destroy the view, or send win and loss bidding notifications. A handler registered
 * through id 40009 is kept in functionHandler, which BannerListener reads to forward later ad
 * events. Each view access is guarded against a null view, falling back to false, -1, an empty
 * string or null.
 */
package ad.nativead.bridge;

import ad.tracking.BiddingReasonParser;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class BannerBridge extends AdnAdapterBaseFunction implements Bridge {
    public final UnifiedBannerView bannerView;
    /**
     * Set only by function id 40009 and null until then; BannerListener skips event forwarding
     * while it is null.
     */
    public Function<SparseArray<Object>, Object> functionHandler;

    public BannerBridge(UnifiedBannerView view) {
        this.bannerView = view;
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public <T> T call(int kind, ValueSet in, Class<T> type) {
        // Both entry points share one dispatch, so call only adapts the input format before
        // delegating.
        SparseArray<Object> params = AdnAdapterValueSetBuilder.converToSparseArray(in);
        return applyFunction(kind, params, type);
    }

    // Handles a mediation request identified by its function id.
    @Override
    public final <T> T applyFunction(int kind, SparseArray<Object> params, Class<T> type) {
        UnifiedBannerView view = bannerView;

        switch (kind) {
            case 40035:
                return (T) view;

            case 40010: {
                // A missing view reports as not valid instead of throwing.
                Boolean valid = view != null ? Boolean.valueOf(view.isValid()) : Boolean.valueOf(false);
                AdLogger.log();
                return (T) valid;
            }

            case 40011:
                AdLogger.log();
                if (view != null) {
                    view.destroy();
                }
                return null;

            case 40013: {
                // Reads key 50007 as an Integer, defaulting to 0 when absent, and passes it as the
                // price to sendWinNotification.
                int costPrice = MediationValueUtil.objectValue(
                        params.get(50007), Integer.class, 0)
                        .intValue();
                AdLogger.log();
                if (view != null) {
                    view.sendWinNotification(costPrice);
                }
                return null;
            }

            case 40014: {
                Map<?, ?> lossInfo = MediationValueUtil.objectValue(
                        params.get(50010), Map.class, null);
                Objects.toString(lossInfo);
                AdLogger.log();
                if (lossInfo != null && view != null) {
                    int winPrice = 0;
                    // A loss notification goes out only when the parsed reason is positive; a
                    // reason of 0 or less, a missing map or a null view sends nothing, and the win
                    // price passed is always 0.
                    int reason = BiddingReasonParser.parseReason(
                            lossInfo.get("bidding_lose_reason"));
                    if (reason > 0) {
                        view.sendLossNotification(winPrice, reason, null);
                    }
                }
                return null;
            }

            case 40009:
                // Key 50009 is converted to a Function and stored, replacing any earlier handler;
                // an absent value passes null into the conversion.
                Function<?, ?> handler = AdnAdapterBridgeWrapper.covertToFunction(
                        MediationValueUtil.objectValue(params.get(50009), Object.class, null));
                functionHandler = (Function<SparseArray<Object>, Object>) handler;
                return null;

            case 40015: {
                Map<String, Object> extraInfo = null;
                if (view != null) {
                    extraInfo = view.getExtraInfo();
                }
                Objects.toString(extraInfo);
                AdLogger.log();
                return (T) extraInfo;
            }

            case 40003: {
                // -1 is returned when there is no view to ask, so callers see it in place of a
                // real eCPM.
                int ecpm = -1;
                if (view != null) {
                    ecpm = view.getECPM();
                }
                AdLogger.log();
                return (T) Integer.valueOf(ecpm);
            }

            case 40004: {
                String ecpmLevel = "";
                if (view != null) {
                    ecpmLevel = view.getECPMLevel();
                }
                AdLogger.log();
                return (T) ecpmLevel;
            }
        }

        // Any id not listed above yields null.
        return null;
    }
}
