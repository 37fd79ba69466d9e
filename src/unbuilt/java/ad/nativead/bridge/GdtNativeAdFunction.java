/*
 * Adapts one native ad data object to the bridge protocol. Callers send integer method codes with
 * SparseArray arguments, and applyFunction uses them to read ad fields, create and bind views,
 * relay bidding results, or control playback and downloads. Ad events travel the other way through
 * callback, which code 40009 installs. The inner video listener, bound by 40058, and
 * NativeAdEventForwarder, registered by 40060, both build SparseArray events and pass them to
 * callback, so events raised before 40009 are dropped. Code 40011 destroys the ad data and clears
 * adData; after that, the getters return their fallback values and most action codes are skipped.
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
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class GdtNativeAdFunction extends AdnAdapterBaseFunction implements Bridge {

    /**
     * Cleared by code 40011. Each getter below falls back to a default value when it is null.
     */
    public NativeUnifiedADData adData;

    /**
     * One listener instance is shared by every bindMediaView call, so video events go to whatever
     * callback holds at the moment they fire.
     */
    public final VideoEventListener videoListener = new VideoEventListener();

    /**
     * Event sink set by code 40009 and null until then. Each event sender checks it before use.
     */
    public Function<SparseArray<Object>, Object> callback;

    /**
     * Set by code 40011 and reported by 40012. It is volatile, so a read on another thread sees
     * the flag without further locking.
     */
    public volatile boolean destroyed = false;

    public GdtNativeAdFunction(NativeUnifiedADData adData) {
        super();
        this.adData = adData;
    }

    /**
     * Shared by the video listener's click and the forwarder's ad click, so both report the same
     * event code 60004. A fresh array is built for each event, and nothing is sent while no
     * callback is set.
     */
    public final void sendClickEvent() {
        if (this.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray();
            NavCollectClickListener.putValueAndClass(60004, sparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(sparseArray);
        }

    }

    /**
     * Dispatches on methodCode through one if-else chain, and arg is read only by codes that take
     * inputs. valueType is not consulted and the result is cast unchecked, so a caller that asks
     * for the wrong type meets a ClassCastException at its own assignment. Unknown codes return
     * null, as do the binding, playback, download and bidding actions.
     */
    @Override
    public final <T> T applyFunction(int methodCode, SparseArray<Object> arg, Class<T> valueType) {
        Object result = null;
        // Codes 40038 to 40044 read the app's compliance info. Each falls back to an empty string,
        // or 0 for the size, when either the ad data or its info object is null.
        if (methodCode == 40038) {
            result = "";
            if (this.adData != null) {
                NativeUnifiedADAppMiitInfo miitInfo = this.adData.getAppMiitInfo();
                if (miitInfo != null) {
                    result = miitInfo.getAppName();
                }
            }
            AdLogger.log();
        } else if (methodCode == 40039) {
            result = "";
            if (this.adData != null) {
                NativeUnifiedADAppMiitInfo miitInfo = this.adData.getAppMiitInfo();
                if (miitInfo != null) {
                    result = miitInfo.getAuthorName();
                }
            }
            AdLogger.log();
        } else if (methodCode == 40040) {
            long packageSize = 0;
            if (this.adData != null) {
                NativeUnifiedADAppMiitInfo miitInfo = this.adData.getAppMiitInfo();
                if (miitInfo != null) {
                    packageSize = miitInfo.getPackageSizeBytes();
                }
            }
            // Boxed as a Long, unlike the int results of the other numeric codes.
            result = packageSize;
            AdLogger.log();
        } else if (methodCode == 40041) {
            result = "";
            if (this.adData != null) {
                NativeUnifiedADAppMiitInfo miitInfo = this.adData.getAppMiitInfo();
                if (miitInfo != null) {
                    result = miitInfo.getPermissionsUrl();
                }
            }
            AdLogger.log();
        } else if (methodCode == 40042) {
            result = "";
            if (this.adData != null) {
                NativeUnifiedADAppMiitInfo miitInfo = this.adData.getAppMiitInfo();
                if (miitInfo != null) {
                    result = miitInfo.getPrivacyAgreement();
                }
            }
            AdLogger.log();
        } else if (methodCode == 40044) {
            result = "";
            if (this.adData != null) {
                NativeUnifiedADAppMiitInfo miitInfo = this.adData.getAppMiitInfo();
                if (miitInfo != null) {
                    result = miitInfo.getDescriptionUrl();
                }
            }
            AdLogger.log();
        } else if (methodCode == 40043) {
            result = "";
            if (this.adData != null) {
                NativeUnifiedADAppMiitInfo miitInfo = this.adData.getAppMiitInfo();
                if (miitInfo != null) {
                    result = miitInfo.getVersionName();
                }
            }
            AdLogger.log();
        } else if (methodCode == 40032) {
            result = "";
            if (this.adData != null) {
                result = this.adData.getTitle();
            }
            AdLogger.log();
        } else if (methodCode == 40033) {
            result = "";
            if (this.adData != null) {
                result = this.adData.getDesc();
            }
            AdLogger.log();
        } else if (methodCode == 40045) {
            result = "";
            if (this.adData != null) {
                result = this.adData.getCTAText();
            }
            AdLogger.log();
        } else if (methodCode == 40046) {
            result = "";
            if (this.adData != null) {
                result = this.adData.getIconUrl();
            }
            AdLogger.log();
        } else if (methodCode == 40047) {
            result = "";
            if (this.adData != null) {
                result = this.adData.getImgUrl();
            }
            AdLogger.log();
        } else if (methodCode == 40048) {
            result = 0;
            if (this.adData != null) {
                result = this.adData.getPictureWidth();
            }
            AdLogger.log();
        } else if (methodCode == 40049) {
            result = 0;
            if (this.adData != null) {
                result = this.adData.getPictureHeight();
            }
            AdLogger.log();
        } else if (methodCode == 40050) {
            // Starts as an empty list, so a cleared ad still yields a list rather than null.
            result = new ArrayList(0);
            if (this.adData != null) {
                result = this.adData.getImgList();
            }
            Objects.toString(result);
            if (result != null) {
                ((List) result).size();
            }
            AdLogger.log();
        } else if (methodCode == 40051) {
            result = 0;
            if (this.adData != null) {
                result = this.adData.getAppScore();
            }
            AdLogger.log();
        } else if (methodCode == 40052) {
            result = false;
            if (this.adData != null) {
                result = this.adData.isAppAd();
            }
            AdLogger.log();
        } else if (methodCode == 40003) {
            // Falls back to -1, not 0, when adData is null.
            result = -1;
            if (this.adData != null) {
                result = this.adData.getECPM();
            }
            AdLogger.log();
        } else if (methodCode == 40004) {
            result = "";
            if (this.adData != null) {
                result = this.adData.getECPMLevel();
            }
            AdLogger.log();
        } else if (methodCode == 40053) {
            // Falls back to 1 when adData is null.
            result = 1;
            if (this.adData != null) {
                result = this.adData.getAppStatus();
            }
            AdLogger.log();
        } else if (methodCode == 40010) {
            result = false;
            if (this.adData != null) {
                result = this.adData.isValid();
            }
            AdLogger.log();
        } else if (methodCode == 40054) {
            result = false;
            // True only when the view under key 50013 is a NativeAdContainer; a null or any other
            // view gives false. This is the same check 40056 makes before binding.
            View view = MediationValueUtil.objectValue(arg.get(50013), View.class, null);
            if (view instanceof NativeAdContainer) {
                result = true;
            }
            AdLogger.log();
        } else if (methodCode == 40055) {
            result = null;
            // Builds a new container from the Context under key 10000, or returns null when none
            // is given. It is the container type that 40054 and 40056 accept.
            Context context = MediationValueUtil.objectValue(arg.get(10000), Context.class, null);
            Objects.toString(context);
            AdLogger.log();
            if (context != null) {
                result = new NativeAdContainer(context);
            }
        } else if (methodCode == 40056) {
            // Binds the ad to the container under 50013 using the layout params (50017) and the
            // two view lists (50018, 50019). Nothing is bound when the container is not a
            // NativeAdContainer or adData is cleared, and the call returns null either way.
            Context context = MediationValueUtil.objectValue(arg.get(10000), Context.class, null);
            ViewGroup containerView = MediationValueUtil.objectValue(arg.get(50013), ViewGroup.class, null);
            FrameLayout.LayoutParams layoutParams = MediationValueUtil.objectValue(arg.get(50017), FrameLayout.LayoutParams.class, null);
            List actList = MediationValueUtil.objectValue(arg.get(50018), List.class, null);
            List noActList = MediationValueUtil.objectValue(arg.get(50019), List.class, null);
            Objects.toString(context);
            Objects.toString(containerView);
            Objects.toString(layoutParams);
            Objects.toString(actList);
            Objects.toString(noActList);
            AdLogger.log();
            if (this.adData != null && containerView instanceof NativeAdContainer) {
                this.adData.bindAdToView(context, (NativeAdContainer) containerView, layoutParams, actList, noActList);
            }
        } else if (methodCode == 40057) {
            result = null;
            // Creates a MediaView, the only view type that 40058 will bind video into.
            Context context = MediationValueUtil.objectValue(arg.get(10000), Context.class, null);
            Objects.toString(context);
            AdLogger.log();
            if (context != null) {
                result = new MediaView(context);
            }
        } else if (methodCode == 40058) {
            ViewGroup mediaView = MediationValueUtil.objectValue(arg.get(50013), ViewGroup.class, null);
            Object videoOptObj = MediationValueUtil.objectValue(arg.get(50020), Object.class, null);
            Objects.toString(mediaView);
            Objects.toString(videoOptObj);
            AdLogger.log();
            // Default options are built first and replaced only when key 50020 holds a
            // VideoOption. A missing or foreign object therefore still binds with default
            // settings.
            VideoOption videoOption = new VideoOption.Builder().build();
            if (videoOptObj instanceof VideoOption) {
                videoOption = (VideoOption) videoOptObj;
            }
            if (mediaView instanceof MediaView && this.adData != null) {
                // Passing the shared videoListener is what routes this ad's video events into
                // callback.
                this.adData.bindMediaView((MediaView) mediaView, videoOption, this.videoListener);
            }
        } else if (methodCode == 40059) {
            // The list from key 50021 is passed on as it is, even when it is null.
            List ctaViews = MediationValueUtil.objectValue(arg.get(50021), List.class, null);
            Objects.toString(ctaViews);
            AdLogger.log();
            if (this.adData != null) {
                this.adData.bindCTAViews(ctaViews);
            }
        } else if (methodCode == 40060) {
            // Each call registers a new forwarder, which carries the ad's click and exposure
            // events to callback.
            AdLogger.log();
            this.adData.setNativeAdEventListener(new NativeAdEventForwarder(this));
        } else if (methodCode == 40009) {
            // Accepts any object under key 50009 and converts it to a function. Calling 40009
            // again replaces the previous callback.
            Object callbackArg = MediationValueUtil.objectValue(arg.get(50009), Object.class, null);
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(callbackArg);
        } else if (methodCode == 40021) {
            result = 0;
            if (this.adData != null) {
                result = this.adData.getAdPatternType();
            }
            AdLogger.log();
        } else if (methodCode == 40015) {
            result = null;
            if (this.adData != null) {
                result = this.adData.getExtraInfo();
            }
            Objects.toString(result);
            AdLogger.log();
        } else if (methodCode == 40061) {
            AdLogger.log();
            if (this.adData != null) {
                this.adData.resume();
            }
        } else if (methodCode == 40062) {
            AdLogger.log();
            if (this.adData != null) {
                this.adData.pauseVideo();
            }
        } else if (methodCode == 40011) {
            AdLogger.log();
            // The flag is set before destroying, so 40012 reports true even if adData was already
            // null. Clearing adData makes later codes fall back to their defaults.
            this.destroyed = true;
            if (this.adData != null) {
                this.adData.destroy();
                this.adData = null;
            }
        } else if (methodCode == 40012) {
            result = this.destroyed;
            AdLogger.log();
        } else if (methodCode == 40063) {
            AdLogger.log();
            if (this.adData != null) {
                this.adData.pauseAppDownload();
            }
        } else if (methodCode == 40064) {
            AdLogger.log();
            if (this.adData != null) {
                this.adData.resumeAppDownload();
            }
        } else if (methodCode == 40013) {
            // Price comes from key 50007, with 0 given as the default.
            int price = MediationValueUtil.objectValue(arg.get(50007), Integer.class, 0);
            AdLogger.log();
            if (this.adData != null) {
                this.adData.sendWinNotification(price);
            }
        } else if (methodCode == 40014) {
            Map lossInfo = MediationValueUtil.objectValue(arg.get(50010), Map.class, null);
            Objects.toString(lossInfo);
            AdLogger.log();
            if (lossInfo != null && this.adData != null) {
                // The winning price is always sent as 0, and a loss is reported only when the
                // parsed reason is positive; a reason parsed as 0, for example, sends nothing.
                // Nothing is sent at all without the loss map under key 50010.
                int winPrice = 0;
                int loseReason = BiddingReasonParser.parseReason(lossInfo.get("bidding_lose_reason"));
                if (loseReason > 0) {
                    this.adData.sendLossNotification(winPrice, loseReason, null);
                }
            }
        } else if (methodCode == 40065) {
            AdLogger.log();
            if (this.adData != null) {
                this.adData.negativeFeedback();
            }
        } else if (methodCode == 40007 && this.adData != null) {
            int bid = MediationValueUtil.objectValue(arg.get(50007), Integer.class, 0);
            AdLogger.log();
            this.adData.setBidECPM(bid);
        }
        return (T) result;
    }

    @Override
    public <T> T call(int methodCode, ValueSet valueSet, Class<T> valueType) {
        SparseArray<Object> args = AdnAdapterValueSetBuilder.converToSparseArray(valueSet);
        return this.applyFunction(methodCode, args, valueType);
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * Forwards only click, error, start, resume, pause and completion to callback; init, loading,
     * loaded, ready and stop are ignored. It reads the outer callback when each event fires, so a
     * callback installed after binding still receives later events.
     */
    private final class VideoEventListener implements NativeADMediaListener {

        @Override
        public final void onVideoInit() {

        }

        @Override
        public final void onVideoLoading() {

        }

        @Override
        public final void onVideoLoaded(int videoDuration) {

        }

        @Override
        public final void onVideoReady() {

        }

        @Override
        public final void onVideoClicked() {
            AdLogger.log();
            sendClickEvent();
        }

        /**
         * The wrapper answers codes 40005 and 40006 with the error's code and message, so the
         * receiver can read the error through the bridge.
         */
        @Override
        public final void onVideoError(AdError adError) {
            Objects.toString(adError);
            AdLogger.log();
            // Error events are built by hand rather than through putValueAndClass so the error can
            // be attached under key 50006 as a bridge.
            if (callback != null) {
                SparseArray<Object> sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60010);
                sparseArray.put(-99999985, Void.class);
                sparseArray.put(50006, new AdErrorFunction(adError));
                callback.apply(sparseArray);
            }
        }

        /**
         * Start, resume, pause and completion use event codes 60018, 60020, 60019 and 60005. Each
         * passes Void.class and the same two keys as the click event.
         */
        @Override
        public final void onVideoStart() {
            AdLogger.log();
            if (callback != null) {
                SparseArray<Object> sparseArray = new SparseArray();
                NavCollectClickListener.putValueAndClass(60018, sparseArray, -99999987, -99999985, Void.class);
                callback.apply(sparseArray);
            }
        }

        @Override
        public final void onVideoStop() {

        }

        @Override
        public final void onVideoResume() {
            AdLogger.log();
            if (callback != null) {
                SparseArray<Object> sparseArray = new SparseArray();
                NavCollectClickListener.putValueAndClass(60020, sparseArray, -99999987, -99999985, Void.class);
                callback.apply(sparseArray);
            }
        }

        @Override
        public final void onVideoPause() {
            AdLogger.log();
            if (callback != null) {
                SparseArray<Object> sparseArray = new SparseArray();
                NavCollectClickListener.putValueAndClass(60019, sparseArray, -99999987, -99999985, Void.class);
                callback.apply(sparseArray);
            }
        }

        @Override
        public final void onVideoCompleted() {
            AdLogger.log();
            if (callback != null) {
                SparseArray<Object> sparseArray = new SparseArray();
                NavCollectClickListener.putValueAndClass(60005, sparseArray, -99999987, -99999985, Void.class);
                callback.apply(sparseArray);
            }
        }
    }
}
