/*
 * Wraps one express ad view from a NativeAdFunction load and answers method codes for it. Codes
 * read bid and display data from the view's bound AdData, render the view, send bidding
 * notifications, destroy the ad, and register the callback that view events go to.
 * NativeAdFunction's express listener and the VideoMediaListener attached by code 40022 read
 * responseCallback when each event fires, so events before code 40009 sets it are lost.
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
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class NativeAdItem extends AdnAdapterBaseFunction implements Bridge
{
    /**
     * Kept so that destroying this item can remove it from the owner's wrapperMap.
     */
    public final NativeAdFunction owner;
    public final NativeExpressADView view;
    /**
     * Volatile, so a write by code 40011 is visible to a later 40012 read on any thread.
     */
    public volatile boolean destroyed = false;
    public Function<SparseArray<Object>, Object> responseCallback;
    
    public NativeAdItem(final NativeAdFunction owner, final NativeExpressADView view) {
        this.owner = owner;
        this.view = view;
    }
    
    @Override
    public final <T> T applyFunction(final int methodCode, final SparseArray<Object> args, final Class<T> valueType) {
        Object result = null;
        if (methodCode == 40003) {
            int ecpm = 0;
            if (this.view != null) {
                final AdData boundData = this.view.getBoundData();
                if (boundData != null) {
                    ecpm = boundData.getECPM();
                }
            }
            AdLogger.log();
            return (T)Integer.valueOf(ecpm);
        }
        if (methodCode == 40004) {
            Object ecpmLevel = "";
            if (this.view != null) {
                final AdData boundData = this.view.getBoundData();
                if (boundData != null) {
                    ecpmLevel = boundData.getECPMLevel();
                }
            }
            AdLogger.log();
            return (T)ecpmLevel;
        }
        if (methodCode == 40021) {
            int adPatternType = 4;
            if (this.view != null) {
                final AdData boundData = this.view.getBoundData();
                if (boundData != null) {
                    adPatternType = boundData.getAdPatternType();
                }
            }
            AdLogger.log();
            return (T)Integer.valueOf(adPatternType);
        }
        // Attaches a new VideoMediaListener on every call. With a null view it falls through to
        // the final null return.
        if (methodCode == 40022) {
            AdLogger.log();
            if (this.view != null) {
                this.view.setMediaListener(new VideoMediaListener(this));
                return null;
            }
        }
        else {
            if (methodCode == 40032) {
                String title = "";
                if (this.view != null) {
                    final AdData boundData = this.view.getBoundData();
                    if (boundData != null) {
                        title = boundData.getTitle();
                    }
                }
                AdLogger.log();
                return (T)title;
            }
            if (methodCode == 40033) {
                String desc = "";
                if (this.view != null) {
                    final AdData boundData = this.view.getBoundData();
                    if (boundData != null) {
                        desc = boundData.getDesc();
                    }
                }
                AdLogger.log();
                return (T)desc;
            }
            if (methodCode == 40034) {
                AdLogger.log();
                if (this.view != null) {
                    this.view.render();
                }
            }
            else if (methodCode == 40007) {
                if (this.view != null) {
                    // The bid defaults to 0 when 50007 is absent.
                    final int bid = MediationValueUtil.objectValue(args.get(50007), Integer.class, 0);
                    AdLogger.log();
                    this.view.setBidECPM(bid);
                }
            }
            else {
                if (methodCode == 40035) {
                    Objects.toString(this.view);
                    AdLogger.log();
                    return (T)this.view;
                }
                if (methodCode == 40011) {
                    AdLogger.log();
                    // The flag is set first, and the map entry is removed so the owner's listener
                    // no longer routes later events for this view here.
                    this.destroyed = true;
                    if (this.owner != null) {
                        if (this.owner.wrapperMap != null) {
                            this.owner.wrapperMap.remove(this.view);
                        }
                    }
                    if (this.view != null) {
                        this.view.destroy();
                    }
                }
                else {
                    if (methodCode == 40012) {
                        final Boolean isDestroyed = this.destroyed;
                        AdLogger.log();
                        return (T)isDestroyed;
                    }
                    if (methodCode == 40013) {
                        // The price defaults to 0 when 50007 is absent.
                        final int price = MediationValueUtil.objectValue(args.get(50007), Integer.class, 0);
                        AdLogger.log();
                        if (this.view != null) {
                            this.view.sendWinNotification(price);
                        }
                    }
                    else if (methodCode == 40014) {
                        final Map<String, Object> map = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
                        Objects.toString(map);
                        AdLogger.log();
                        if (map != null && this.view != null) {
                            final int reason = BiddingReasonParser.parseReason(map.get("bidding_lose_reason"));
                            // A loss report is sent only when the parsed reason is positive, with
                            // 0 and null as the other two arguments.
                            if (reason > 0) {
                                this.view.sendLossNotification(0, reason, null);
                            }
                        }
                    }
                    else if (methodCode == 40009) {
                        // Replaces any previous callback; the next event from either listener uses
                        // the new one.
                        this.responseCallback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(args.get(50009), Object.class, null));
                    }
                    else if (methodCode == 40015) {
                        Map<String, Object> extraInfo = null;
                        if (this.view != null) {
                            extraInfo = this.view.getExtraInfo();
                        }
                        Objects.toString(extraInfo);
                        AdLogger.log();
                        // The only branch that sets result, which the shared return below passes
                        // back.
                        result = extraInfo;
                    }
                }
            }
            return (T)result;
        }
        return null;
    }
    
    @Override
    public final <T> T call(final int methodCode, final ValueSet valueSet, final Class<T> valueType) {
        // Unlike NativeAdFunction.call, this returns applyFunction's result, which the getter
        // codes need.
        return this.applyFunction(methodCode, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), valueType);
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
