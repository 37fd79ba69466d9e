/*
 * Wraps one UnifiedInterstitialAD and drives it through numeric function IDs that reach
 * applyFunction, either directly or through call, which first turns a ValueSet into a SparseArray.
 * ID 40017 creates the ad from an Activity. The configuration IDs and 40002 act only once that ad
 * exists, so 40017 has to come first. 40002 also stores the load callback. The shared listener
 * reports receive, cache and no-ad results to that callback. It reports exposure, click and close
 * events to the callback held by the adResult object that was handed over on load.
 */
package ad.nativead.bridge;

import ad.tracking.NavCollectClickListener;
import ad.tracking.AdTaskUtil;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class InterstitialAdBridge extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Set only by ID 40002; until then the listener drops every load-phase event because this is
     * null.
     */
    public Function<SparseArray<Object>, Object> callback;

    public UnifiedInterstitialAD interstitialAd;
    /**
     * Created lazily by whichever of onADReceive or onVideoCached fires first, so both
     * notifications carry the same instance.
     */
    public InterstitialBridge adResult;

    public final UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {

        @Override public final void onADReceive() {
            AdLogger.log();
            if (callback != null) {
                if (adResult == null) {
                    adResult = new InterstitialBridge(interstitialAd);
                }
                // 通知加载结果，并附带广告对象
                SparseArray<Object> info = new SparseArray<>();
                // Each load notification puts a code under -99999987, an explicit null under
                // -99999985 and a payload under a third key; here the code is 60008 and the
                // payload goes under 50005.
                info.put(-99999987, 60008);
                info.put(-99999985, null);
                info.put(50005, adResult);
                callback.apply(info);
            }
        }

        @Override public final void onRenderSuccess() {}

        @Override public final void onADExposure() {
            AdLogger.log();
            // Interaction events go to the result object's own callback, not to the load callback.
            // Before a result exists, or while its callback is unset, these events are silently
            // dropped.
            if (adResult != null && adResult.callback != null) {
                SparseArray<Object> info = new SparseArray<>();
                // The info map is built by NavCollectClickListener.putValueAndClass from the code
                // 60009, the two keys used by the load notifications and Void.class.
                NavCollectClickListener.putValueAndClass(60009, info,
                        -99999987,
                        -99999985,
                        Void.class);
                adResult.callback.apply(info);
            }
        }

        @Override public final void onADClicked() {
            AdLogger.log();
            if (adResult != null && adResult.callback != null) {
                SparseArray<Object> info = new SparseArray<>();
                NavCollectClickListener.putValueAndClass(60004, info,
                        -99999987,
                        -99999985,
                        Void.class);
                adResult.callback.apply(info);
            }
        }

        @Override public final void onADLeftApplication() {}

        @Override public final void onADOpened() {}

        @Override public final void onADClosed() {
            AdLogger.log();
            if (adResult != null && adResult.callback != null) {
                SparseArray<Object> info = new SparseArray<>();
                NavCollectClickListener.putValueAndClass(60006, info,
                        -99999987,
                        -99999985,
                        Void.class);
                adResult.callback.apply(info);
            }
        }

        @Override public final void onVideoCached() {
            AdLogger.log();
            if (callback != null) {
                if (adResult == null) {
                    // If onADReceive already ran, the existing result is reused here, and only the
                    // code (60003 instead of 60008) differs.
                    adResult = new InterstitialBridge(interstitialAd);
                }
                SparseArray<Object> info = new SparseArray<>();
                info.put(-99999987, 60003);
                info.put(-99999985, null);
                info.put(50005, adResult);
                callback.apply(info);
            }
        }

        @Override public final void onNoAD(AdError adError) {
            Objects.toString(adError);
            AdLogger.log();
            if (callback != null) {
                // 通知加载失败，并附带错误信息
                SparseArray<Object> info = new SparseArray<>();
                info.put(-99999987, 60001);
                info.put(-99999985, null);
                // On failure, the AdError is wrapped in AdErrorFunction and placed under 50006
                // instead of the ad object under 50005, and adResult is not created.
                info.put(50006, new AdErrorFunction(adError));
                callback.apply(info);
            }
        }

        @Override public final void onRenderFail() {}
    };

    @SuppressWarnings("unchecked") @Override
    public final <T> T applyFunction(int functionID,
            SparseArray<Object> components,
            Class<T> returnType) {
        if (functionID == 40017) {
            String adUnitId = MediationValueUtil.objectValue(components.get(
                    50000), String.class, null);
            Context context = MediationValueUtil.objectValue(components.get(
                    10000), Context.class, null);
            Objects.toString(context);
            AdLogger.log();
            // A null or non-Activity context leaves interstitialAd unset, so every later
            // configuration call and the load in 40002 silently do nothing.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // Passing adListener here is what routes all of the SDK's ad events into the
                // notifications above.
                interstitialAd = new UnifiedInterstitialAD(activity, adUnitId, adListener);
                String threadName = Thread.currentThread().getName();
                // A sample is recorded through AdTaskUtil only when this call runs on a thread
                // whose name is not "gm_t_main".
                if (!threadName.equals("gm_t_main")) {
                    AdTaskUtil.recordGdtSample(context, InterstitialAdBridge.class.getName());
                }
            }
        }
        else if (functionID == 40018) {
            // 设置视频播放选项，未传入时使用默认选项
            Map<String, Object> videoOptionArgument = MediationValueUtil.objectValue(components.
                    get(50010), Map.class, null);
            Objects.toString(videoOptionArgument);
            AdLogger.log();
            // The default option is built first, so a missing map, a missing key or a value of
            // another type still applies default video options.
            VideoOption videoOption = new VideoOption.Builder().build();
            if (videoOptionArgument != null) {
                Object option = videoOptionArgument.get(
                        "key_gdt_video_option");
                if (option instanceof VideoOption) {
                    videoOption = (VideoOption) option;
                }
            }
            if (interstitialAd != null) {
                interstitialAd.setVideoOption(videoOption);
            }
        }
        else if (functionID == 40019) {
            // 设置最大视频时长，仅在大于0时生效
            Map<String, Object> videoOptionArgument = MediationValueUtil.objectValue(components.
                    get(50010), Map.class, null);
            Objects.toString(videoOptionArgument);
            AdLogger.log();
            if (videoOptionArgument != null) {
                Object option = videoOptionArgument.get(
                        "key_gdt_max_video_duration");
                if (option instanceof Integer) {
                    Integer videoDuration = (Integer) option;
                    // Only positive durations are applied: 30 is set, while 0 or -5 leaves the ad
                    // unchanged. A non-Integer value such as a Long is ignored by the instanceof
                    // check.
                    if (videoDuration > 0 && interstitialAd != null) {
                        interstitialAd.setMaxVideoDuration(videoDuration);
                    }
                }
            }
        }
        else if (functionID == 40020) {
            // 设置最小视频时长，仅在大于0时生效
            Map<String, Object> videoOptionArgument = MediationValueUtil.objectValue(components.
                    get(50010), Map.class, null);
            Objects.toString(videoOptionArgument);
            AdLogger.log();
            if (videoOptionArgument != null) {
                Object option = videoOptionArgument.get(
                        "key_gdt_min_video_duration");
                if (option instanceof Integer) {
                    Integer videoDuration = (Integer) option;
                    if (videoDuration > 0 && interstitialAd != null) {
                        interstitialAd.setMinVideoDuration(videoDuration);
                    }
                }
            }
        }
        else if (functionID == 40001) {
            String userId = MediationValueUtil.objectValue(components.get(
                    50003), String.class, null);
            String customData = MediationValueUtil.objectValue(components.get(
                    50004), String.class, null);
            AdLogger.log();
            ServerSideVerificationOptions.Builder builder =
                    new ServerSideVerificationOptions.Builder();
            if (userId != null) builder.setUserId(userId);
            if (customData != null) builder.setCustomData(customData);
            // The conditions differ: a non-null but empty userId still triggers the call, while
            // customData must be non-empty. With userId null and customData "", no options are
            // set.
            if (userId != null || !TextUtils.isEmpty(customData)) {
                if (interstitialAd != null) {
                    interstitialAd.setServerSideVerificationOptions(builder.build());
                }
            }
        }
        else if (functionID == 40002) {
            Object loadBridge = MediationValueUtil.objectValue(
                    components.get(10004),
                    Object.class, null);
            Objects.toString(loadBridge);
            AdLogger.log();
            // The callback is stored only when the ad exists, so after a failed 40017 both the
            // callback and the load are skipped.
            if (interstitialAd != null) {
                callback = AdnAdapterBridgeWrapper.covertToFunction(loadBridge);
                interstitialAd.loadFullScreenAD();
            }
        }
        else if (functionID == 40025) {
            // 传递用户信息给广点通
            Map<String, String> extraInfo = MediationValueUtil.objectValue(components.
                    get(50010), Map.class, null);
            Objects.toString(extraInfo);
            AdLogger.log();
            if (extraInfo != null) {
                // This sets data on the SDK-wide GlobalSetting rather than on this ad, and it runs
                // even when interstitialAd is null.
                GlobalSetting.setExtraUserData(extraInfo);
            }
        }
        // Every branch falls through to here, so the result of a call is always null.
        return null;
    }

    public InterstitialAdBridge() {}

    @Override public final ValueSet values() {
        return null;
    }

    @Override public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public <T> T call(int functionId, ValueSet components, Class<T> returnType) {
        // The applyFunction result is discarded, and call always returns null.
        applyFunction(functionId, AdnAdapterValueSetBuilder.converToSparseArray(components),
                returnType);
        return null;
    }
}
