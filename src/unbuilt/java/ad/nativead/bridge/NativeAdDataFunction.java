/*
 * Wraps one loaded unified native ad so the mediation layer can drive it through numeric type
 * codes. call converts a ValueSet into a SparseArray and hands it to applyFunction. That method
 * reads ad fields, creates and binds views, forwards bidding results and lifecycle actions, and
 * returns a neutral value whenever adData is null. Events flow the other way: VideoListener and
 * notifyAdClicked build SparseArray events and pass them to the callback stored by type 40009, so
 * that call has to come before any event can be delivered. Type 40011 destroys the ad and clears
 * adData.
 */
package ad.nativead.bridge;

import ad.tracking.NavCollectClickListener;
import ad.tracking.BiddingReasonParser;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Holds one SDK ad object, a destroyed flag and the event callback; the constructor binds the
 * instance to the single ad it is given.
 */
public final class NativeAdDataFunction extends AdnAdapterBaseFunction implements Bridge {
    public NativeUnifiedADData adData;
    /**
     * Volatile so that a read of the flag outside applyFunction's lock still sees the write made
     * by type 40011; nothing in this class ever sets it back to false.
     */
    public volatile boolean destroyed = false;
    /**
     * Null until type 40009 stores it; every event method checks for null and silently drops the
     * event while it is missing.
     */
    public Function<SparseArray<Object>, Object> callback;
    /**
     * The same instance is passed to every bindMediaView call, so all media views bound through
     * this object report to one callback.
     */
    public final VideoListener videoListener = new VideoListener();

    public NativeAdDataFunction(NativeUnifiedADData adData) {
        this.adData = adData;
    }

    @Override
    public final SparseArray<Object> get() {
        // Always null: the object exposes no values of its own, only behaviour reached through
        // call.
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public <T> T call(int type, ValueSet values, Class<T> valueType) {
        // Returns whatever the chosen branch of applyFunction returns, which is null for
        // action-only types.
        return applyFunction(type, AdnAdapterValueSetBuilder.converToSparseArray(values), valueType);
    }

    // Synchronized so that a destroy (type 40011) cannot clear adData while another thread is
    // between a branch's null check and its use of adData.
    @Override
    public final synchronized <T> T applyFunction(int type, SparseArray<Object> args, Class<T> valueType) {
        // Getter branches return at once; action branches fall through to the final return null.
        // valueType is never inspected, so each result is cast to T unchecked. With adData null
        // the getters return an empty string, 0, false, an empty list, null for extra info, -1 for
        // ECPM or 1 for app status.
        T result = null;
        if (type == 40038) {
            // App info is checked as well as adData, so an ad without app info yields an empty
            // name rather than a NullPointerException.
            result = (T) (this.adData != null && adData.getAppMiitInfo() != null ? adData.getAppMiitInfo().getAppName() : "");
            AdLogger.log();
            return result;
        } else if (type == 40039) {
            result = (T) (this.adData != null && adData.getAppMiitInfo() != null ? adData.getAppMiitInfo().getAuthorName() : "");
            AdLogger.log();
            return result;
        } else if (type == 40040) {
            // Returned boxed as a Long, whatever valueType asks for; an ad without app info
            // reports 0 bytes.
            long packageSizeBytes = this.adData != null && adData.getAppMiitInfo() != null ? adData.getAppMiitInfo().getPackageSizeBytes() : 0;
            AdLogger.log();
            return (T) (Long) packageSizeBytes;
        } else if (type == 40041) {
            result = (T) (this.adData != null && adData.getAppMiitInfo() != null ? adData.getAppMiitInfo().getPermissionsUrl() : "");
            AdLogger.log();
            return result;
        } else if (type == 40042) {
            result = (T) (this.adData != null && adData.getAppMiitInfo() != null ? adData.getAppMiitInfo().getPrivacyAgreement() : "");
            AdLogger.log();
            return result;
        } else if (type == 40044) {
            result = (T) (this.adData != null && adData.getAppMiitInfo() != null ? adData.getAppMiitInfo().getDescriptionUrl() : "");
            AdLogger.log();
            return result;
        } else if (type == 40043) {
            result = (T) (this.adData != null && adData.getAppMiitInfo() != null ? adData.getAppMiitInfo().getVersionName() : "");
            AdLogger.log();
            return result;
        } else if (type == 40032) {
            result = (T) (this.adData != null ? adData.getTitle() : "");
            AdLogger.log();
            return result;
        } else if (type == 40033) {
            result = (T) (this.adData != null ? adData.getDesc() : "");
            AdLogger.log();
            return result;
        } else if (type == 40045) {
            result = (T) (this.adData != null ? adData.getCTAText() : "");
            AdLogger.log();
            return result;
        } else if (type == 40046) {
            result = (T) (this.adData != null ? adData.getIconUrl() : "");
            AdLogger.log();
            return result;
        } else if (type == 40047) {
            result = (T) (this.adData != null ? adData.getImgUrl() : "");
            AdLogger.log();
            return result;
        } else if (type == 40048) {
            int width = this.adData != null ? adData.getPictureWidth() : 0;
            AdLogger.log();
            return (T) (Integer) width;
        } else if (type == 40049) {
            int height = this.adData != null ? adData.getPictureHeight() : 0;
            AdLogger.log();
            return (T) (Integer) height;
        } else if (type == 40050) {
            // A fresh empty list is returned when adData is gone, so callers in that case get
            // something they can iterate.
            List<String> list = this.adData != null ? adData.getImgList() : new ArrayList<String>(0);
            AdLogger.log();
            return (T) list;
        } else if (type == 40051) {
            int score = this.adData != null ? adData.getAppScore() : 0;
            AdLogger.log();
            return (T) (Integer) score;
        } else if (type == 40052) {
            boolean isApp = this.adData != null ? adData.isAppAd() : false;
            AdLogger.log();
            return (T) (Boolean) isApp;
        } else if (type == 40003) {
            // Falls back to -1 here, unlike the 0 used by the other numeric getters.
            int ecpm = this.adData != null ? this.adData.getECPM() : -1;
            AdLogger.log();
            return (T) (Integer) ecpm;
        } else if (type == 40004) {
            result = (T) (this.adData != null ? this.adData.getECPMLevel() : "");
            AdLogger.log();
            return result;
        } else if (type == 40053) {
            int appStatus = this.adData != null ? this.adData.getAppStatus() : 1;
            AdLogger.log();
            return (T) (Integer) appStatus;
        } else if (type == 40010) {
            T valid = this.adData != null ? (T) (Boolean) adData.isValid() : (T) (Boolean) false;
            AdLogger.log();
            return valid;
        } else if (type == 40054) {
            // True only when the value stored under 50013 is a NativeAdContainer; a missing
            // argument, null or any other view type yields false.
            T isContainer = MediationValueUtil.objectValue(args.get(50013),
                    View.class, null) instanceof NativeAdContainer ? (T)(Boolean) true : (T)(Boolean) false;
            AdLogger.log();
            return isContainer;
        } else if (type == 40055) {
            // With no Context nothing is created and the branch falls through to return null, so
            // callers must handle a null view.
            Context context = MediationValueUtil.objectValue(args.get(10000),
                    Context.class, null);
            AdLogger.log();
            if (context != null)
                return (T) new NativeAdContainer(context);
        } else if (type == 40056) {
            Context context = MediationValueUtil.objectValue(args.get(10000)
                    , Context.class, null);
            ViewGroup adContainer = MediationValueUtil.objectValue(
                    args.get(50013)
                    , ViewGroup.class, null);
            FrameLayout.LayoutParams lp = MediationValueUtil.objectValue(
                    args.get(50017)
                    , FrameLayout.LayoutParams.class, null);
            List<View> clickableViews = MediationValueUtil.objectValue(
                    args.get(50018)
                    , List.class, null);
            List<View> customViews = MediationValueUtil.objectValue(
                    args.get(50019)
                    , List.class, null);

            AdLogger.log();
            // Binding is skipped silently unless the container is a NativeAdContainer, such as one
            // made by type 40055; context, layout params and both view lists are passed on as
            // given, possibly null.
            if (this.adData != null && adContainer instanceof NativeAdContainer) {
                this.adData.bindAdToView(context, (NativeAdContainer) adContainer, lp, clickableViews, customViews);
            }
        } else if (type == 40057) {
            Context context = MediationValueUtil.objectValue(args.get(10000),
                    Context.class, null);
            AdLogger.log();
            if (context != null)
                return (T) new MediaView(context);
        } else if (type == 40058) {
            ViewGroup mediaView = MediationValueUtil.objectValue(
                    args.get(50013)
                    , ViewGroup.class, null);
            Object videoOptionArg = MediationValueUtil.objectValue(
                    args.get(50020)
                    , Object.class, null);

            AdLogger.log();
            // A default option is built on each call and replaced only when the caller passed a
            // real VideoOption; any other object under 50020 is ignored.
            VideoOption option = new VideoOption.Builder().build();
            if (videoOptionArg instanceof VideoOption)
                option = (VideoOption) videoOptionArg;
            if (mediaView instanceof MediaView && this.adData != null) {
                // Passing videoListener here is what lets onVideoError, onVideoStart and the other
                // listener methods reach callback.
                adData.bindMediaView((MediaView) mediaView, option, videoListener);
            }
        } else if (type == 40059) {
            List<View> ctaViews = MediationValueUtil.objectValue(
                    args.get(50021)
                    , List.class, null);
            AdLogger.log();
            if (this.adData != null)
                adData.bindCTAViews(ctaViews);
        } else if (type == 40060) {
            AdLogger.log();
            // Like the other branches, this is skipped once type 40011 has cleared adData.
            if (this.adData != null)
                this.adData.setNativeAdEventListener(new NativeAdListener(this));
        } else if (type == 40009) {
            // Replaces any earlier callback without logging; events fired after this point go to
            // the new one.
            Object callbackArg = MediationValueUtil.objectValue(args.get(50009), Object.class, null);
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(callbackArg);
        } else if (type == 40021) {
            int pattern = this.adData != null ? this.adData.getAdPatternType() : 0;
            AdLogger.log();
            return (T) (Integer) pattern;
        } else if (type == 40015) {
            Map<String, Object> extraInfoMap = this.adData != null ? this.adData.getExtraInfo() : null;
            AdLogger.log();
            return (T) extraInfoMap;
        } else if (type == 40061) {
            AdLogger.log();
            if (this.adData != null) {
                this.adData.resume();
            }
        } else if (type == 40062) {
            AdLogger.log();
            if (this.adData != null) {
                this.adData.pauseVideo();
            }
        } else if (type == 40011) {
            AdLogger.log();
            // The flag is set before the SDK object is released. Clearing adData makes later calls
            // use their fallback values.
            destroyed = true;
            if (this.adData != null) {
                this.adData.destroy();
                this.adData = null;
            }
        } else if (type == 40012) {
            // Read under the lock, so it reflects a destroy that has already finished on another
            // thread.
            boolean wasDestroyed = destroyed;
            AdLogger.log();
            return (T) (Boolean) wasDestroyed;
        } else if (type == 40063) {
            AdLogger.log();
            if (this.adData != null) {
                this.adData.pauseAppDownload();
            }
        } else if (type == 40064) {
            AdLogger.log();
            if (this.adData != null) {
                this.adData.resumeAppDownload();
            }
        } else if (type == 40013) {
            // A missing price defaults to 0, and that 0 is still sent as the win price.
            int ecpm = MediationValueUtil.objectValue(args.get(50007), Integer.class, 0);
            AdLogger.log();
            if (this.adData != null) {
                this.adData.sendWinNotification(ecpm);
            }
        } else if (type == 40014) {
            Map<String, Object> lossMap = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
            AdLogger.log();
            if (lossMap != null && this.adData != null) {
                // The loss call in this branch always reports a win price of 0; only the reason
                // comes from the map. For example, a reason parsed as 2 sends (0, 2, null), while
                // a reason of 0 or below sends nothing.
                int winPrice = 0;
                int lossReason = BiddingReasonParser.toInt(lossMap.get("bidding_lose_reason"));
                if (lossReason > 0) {
                    this.adData.sendLossNotification(winPrice, lossReason, null);
                }
            }
        } else if (type == 40065) {
            AdLogger.log();
            if (this.adData != null) {
                this.adData.negativeFeedback();
            }
        } else if (type == 40007 && this.adData != null) {
            int bid = MediationValueUtil.objectValue(args.get(50007), Integer.class, 0);
            AdLogger.log();
            this.adData.setBidECPM(bid);
        }

        return null;
    }

    /**
     * Forwards SDK video events to the outer callback. Init, loading, ready, loaded and stop are
     * ignored, and clicks go through notifyAdClicked.
     */
    private final class VideoListener implements NativeADMediaListener {
        @Override
        public final void onVideoInit() {
        }

        @Override
        public final void onVideoLoading() {
        }

        @Override
        public final void onVideoReady() {
        }

        @Override
        public final void onVideoLoaded(int videoDuration) {
        }

        @Override
        public final void onVideoError(AdError adError) {
            AdLogger.log();
            if (callback != null) {
                SparseArray<Object> event = new SparseArray<>();
                // Builds the event by hand rather than through putValueAndClass because it also
                // has to carry the error in slot 50006.
                event.put(-99999987, 60010);
                event.put(-99999985, Void.class);
                // The error travels wrapped in an AdErrorFunction under 50006, next to 60010 and
                // Void.class.
                event.put(50006, new AdErrorFunction(adError));
                callback.apply(event);
            }
        }

        @Override
        public final void onVideoStart() {
            AdLogger.log();
            if (callback != null) {
                SparseArray<Object> event = new SparseArray<>();
                // Same shape as the other plain events: 60018 and Void.class go under the two keys
                // used throughout, and only the first argument differs between start, pause,
                // resume, completed and click.
                NavCollectClickListener.putValueAndClass(60018, event, -99999987, -99999985, Void.class);
                callback.apply(event);
            }
        }

        @Override
        public final void onVideoPause() {
            AdLogger.log();
            if (callback != null) {
                SparseArray<Object> event = new SparseArray<>();
                NavCollectClickListener.putValueAndClass(60019, event, -99999987, -99999985, Void.class);
                callback.apply(event);
            }
        }

        @Override
        public final void onVideoResume() {
            AdLogger.log();
            if (callback != null) {
                SparseArray<Object> event = new SparseArray<>();
                NavCollectClickListener.putValueAndClass(60020, event, -99999987, -99999985, Void.class);
                callback.apply(event);
            }
        }

        @Override
        public final void onVideoCompleted() {
            AdLogger.log();
            if (callback != null) {
                SparseArray<Object> event = new SparseArray<>();
                NavCollectClickListener.putValueAndClass(60005, event, -99999987, -99999985, Void.class);
                callback.apply(event);
            }
        }

        @Override
        public final void onVideoClicked() {
            AdLogger.log();
            notifyAdClicked();
        }

        @Override
        public final void onVideoStop() {
        }
    }

    /**
     * Public and outside VideoListener, so any holder of this object can report a click through
     * the same callback; like the other events, it is dropped while callback is null.
     */
    public final void notifyAdClicked() {
        if (callback != null) {
            SparseArray<Object> event = new SparseArray<>();
            NavCollectClickListener.putValueAndClass(60004, event, -99999987, -99999985, Void.class);
            callback.apply(event);
        }
    }
}
