package ad.nativead.bridge;

import ad.tracking.BiddingReasonParser;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * Bridge for one express ad view, answering per-ad opcodes from the mediation layer.
 */
public final class NativeAdItem extends AdnAdapterBaseFunction implements Bridge
{
    public final NativeAdFunction owner;
    public final NativeExpressADView view;
    public volatile boolean destroyed = false;
    public Function<SparseArray<Object>, Object> responseCallback;
    
    public NativeAdItem(final NativeAdFunction owner, final NativeExpressADView view) {
        this.owner = owner;
        this.view = view;
    }
    
    /**
     * Getters return fixed fallbacks when there is no view or no bound data: 0 for ECPM, "" for
     * level, title and desc, and 4 for pattern type.
     */
    @Override
    public final <T> T applyFunction(final int n, final SparseArray<Object> sparseArray, final Class<T> clazz) {
        Object result = null;
        if (n == 40003) {
            int ecpm = 0;
            if (this.view != null) {
                final AdData boundData = this.view.getBoundData();
                if (boundData != null) {
                    ecpm = boundData.getECPM();
                }
            }
            AdLog.log();
            return (T)Integer.valueOf(ecpm);
        }
        if (n == 40004) {
            Object ecpmLevel = "";
            if (this.view != null) {
                final AdData boundData2 = this.view.getBoundData();
                if (boundData2 != null) {
                    ecpmLevel = boundData2.getECPMLevel();
                }
            }
            AdLog.log();
            return (T)ecpmLevel;
        }
        if (n == 40021) {
            int adPatternType = 4;
            if (this.view != null) {
                final AdData boundData3 = this.view.getBoundData();
                if (boundData3 != null) {
                    adPatternType = boundData3.getAdPatternType();
                }
            }
            AdLog.log();
            return (T)Integer.valueOf(adPatternType);
        }
        if (n == 40022) {
            AdLog.log();
            // The media listener is attached only when a view exists. Video events need 40009 to
            // have set the callback, or they are dropped.
            if (this.view != null) {
                this.view.setMediaListener(new VideoMediaListener(this));
                return null;
            }
        }
        else {
            if (n == 40032) {
                String title = "";
                if (this.view != null) {
                    final AdData boundData4 = this.view.getBoundData();
                    if (boundData4 != null) {
                        title = boundData4.getTitle();
                    }
                }
                AdLog.log();
                return (T)title;
            }
            if (n == 40033) {
                String desc = "";
                if (this.view != null) {
                    final AdData boundData5 = this.view.getBoundData();
                    if (boundData5 != null) {
                        desc = boundData5.getDesc();
                    }
                }
                AdLog.log();
                return (T)desc;
            }
            if (n == 40034) {
                AdLog.log();
                if (this.view != null) {
                    this.view.render();
                }
            }
            else if (n == 40007) {
                if (this.view != null) {
                    final int intValue = MediationValueUtil.objectValue(sparseArray.get(50007), Integer.class, 0);
                    AdLog.log();
                    this.view.setBidECPM(intValue);
                }
            }
            else {
                if (n == 40035) {
                    Objects.toString(this.view);
                    AdLog.log();
                    return (T)this.view;
                }
                // Marks the item destroyed, unregisters its view from the owner's map, then
                // destroys the view. Opcode 40012 reads this flag.
                if (n == 40011) {
                    AdLog.log();
                    this.destroyed = true;
                    if (this.owner != null) {
                        final NativeExpressADView view = this.view;
                        if (this.owner.wrapperMap != null) {
                            // If view is null this remove throws, because the map is a
                            // ConcurrentHashMap.
                            this.owner.wrapperMap.remove((Object)view);
                        }
                    }
                    if (this.view != null) {
                        this.view.destroy();
                    }
                }
                else {
                    if (n == 40012) {
                        final Boolean isDestroyed = this.destroyed;
                        AdLog.log();
                        return (T)isDestroyed;
                    }
                    if (n == 40013) {
                        final int intValue2 = MediationValueUtil.objectValue(sparseArray.get(50007), Integer.class, 0);
                        AdLog.log();
                        if (this.view != null) {
                            this.view.sendWinNotification(intValue2);
                        }
                    }
                    else if (n == 40014) {
                        final Map<String, Object> map = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
                        Objects.toString(map);
                        AdLog.log();
                        if (map != null && this.view != null) {
                            final int reason = BiddingReasonParser.parseReason(map.get("bidding_lose_reason"));
                            // The loss notice is sent only for a positive parsed reason. The price
                            // argument is always 0.
                            if (reason > 0) {
                                this.view.sendLossNotification(0, reason, null);
                            }
                        }
                    }
                    else if (n == 40009) {
                        // Sets the per-item callback that both the owner's express listener and
                        // VideoMediaListener use for this ad.
                        this.responseCallback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(sparseArray.get(50009), Object.class, null));
                    }
                    else if (n == 40015) {
                        Map<String, Object> extraInfo = null;
                        if (this.view != null) {
                            extraInfo = this.view.getExtraInfo();
                        }
                        Objects.toString(extraInfo);
                        AdLog.log();
                        result = extraInfo;
                    }
                }
            }
            // Opcodes that set no result, including unknown ones, return null.
            return (T)result;
        }
        return null;
    }
    
    @Override
    public final <T> T call(final int n, final ValueSet set, final Class<T> clazz) {
        return this.applyFunction(n, AdnAdapterValueSetBuilder.converToSparseArray(set), clazz);
    }
    
    @Override
    public final SparseArray<Object> get() {
        return null;
    }
    
    @Override
    public final ValueSet values() {
        return null;
    }
}
