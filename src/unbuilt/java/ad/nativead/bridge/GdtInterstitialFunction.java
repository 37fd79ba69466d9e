/*
 * Wraps a GDT unified interstitial ad behind an integer-coded bridge. applyFunction dispatches on
 * the type code to create the ad from an Activity, apply video and duration options, set global
 * extra user data, or start a load. The load request stores the caller's callback, and the
 * listener later reports receive or no-ad results to it. On receive, the listener lazily creates
 * an InterstitialAdOperator holding the ad. Later show-time events go only to that operator's own
 * callback, so they are dropped until the operator exists and has one. Creation (40017) must come
 * before option and load calls, because each of those does nothing while interstitialAd is null.
 */
package ad.nativead.bridge;

import ad.tracking.NavCollectClickListener;
import ad.tracking.AdTaskUtil;

import android.app.Activity;
import android.content.Context;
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
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class GdtInterstitialFunction extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Null until a 40017 call gets an Activity context, and replaced by each later 40017 call that
     * gets one.
     */
    public UnifiedInterstitialAD interstitialAd;
    /**
     * Load-result callback, set only by a 40002 call made while an ad exists; receive and no-ad
     * events are skipped while it is null.
     */
    public Function<SparseArray<Object>, Object> callback = null;
    /**
     * Created on the first onADReceive and reused afterwards, so it keeps the ad that existed at
     * that first receive even if 40017 later replaces interstitialAd.
     */
    public InterstitialAdOperator sessionHolder = null;
    /**
     * Handed to every UnifiedInterstitialAD built here. Each show-time event builds its params
     * through putValueAndClass with its own event code and the same two keys, then passes them to
     * the operator's callback.
     */
    public final UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
        @Override
        public final void onADClicked() {
            AdLogger.log();
            // Both checks are needed: the operator exists only after onADReceive, and its callback
            // may still be null then.
            if (GdtInterstitialFunction.this.sessionHolder != null && GdtInterstitialFunction.this.sessionHolder.callback != null) {
                SparseArray<Object> params = new SparseArray<>();
                NavCollectClickListener.putValueAndClass(60004, params, -99999987, -99999985, Void.class);
                GdtInterstitialFunction.this.sessionHolder.callback.apply(params);
            }
        }

        @Override
        public final void onADClosed() {
            AdLogger.log();
            if (GdtInterstitialFunction.this.sessionHolder != null && GdtInterstitialFunction.this.sessionHolder.callback != null) {
                SparseArray<Object> params = new SparseArray<>();
                NavCollectClickListener.putValueAndClass(60006, params, -99999987, -99999985, Void.class);
                GdtInterstitialFunction.this.sessionHolder.callback.apply(params);
            }
        }

        @Override
        public final void onADExposure() {
            AdLogger.log();
            if (GdtInterstitialFunction.this.sessionHolder != null && GdtInterstitialFunction.this.sessionHolder.callback != null) {
                SparseArray<Object> params = new SparseArray<>();
                NavCollectClickListener.putValueAndClass(60009, params, -99999987, -99999985, Void.class);
                GdtInterstitialFunction.this.sessionHolder.callback.apply(params);
            }
        }

        @Override
        public final void onADReceive() {
            AdLogger.log();
            if (GdtInterstitialFunction.this.callback != null) {
                if (GdtInterstitialFunction.this.sessionHolder == null) {
                    // Because creation is lazy, a second receive reuses the first operator rather
                    // than wrapping the current interstitialAd.
                    GdtInterstitialFunction.this.sessionHolder = new InterstitialAdOperator(GdtInterstitialFunction.this.interstitialAd);
                }
                SparseArray<Object> params = new SparseArray<>();
                // Code 60008 goes under -99999987 and null under -99999985, while key 50005
                // carries the operator so the receiver can reach the loaded ad.
                params.put(-99999987, 60008);
                params.put(-99999985, null);
                params.put(50005, GdtInterstitialFunction.this.sessionHolder);
                GdtInterstitialFunction.this.callback.apply(params);
            }
        }

        @Override
        public final void onADLeftApplication() {
            AdLogger.log();
            if (GdtInterstitialFunction.this.sessionHolder != null && GdtInterstitialFunction.this.sessionHolder.callback != null) {
                SparseArray<Object> params = new SparseArray<>();
                NavCollectClickListener.putValueAndClass(60012, params, -99999987, -99999985, Void.class);
                GdtInterstitialFunction.this.sessionHolder.callback.apply(params);
            }
        }

        @Override
        public final void onADOpened() {
            AdLogger.log();
            if (GdtInterstitialFunction.this.sessionHolder != null && GdtInterstitialFunction.this.sessionHolder.callback != null) {
                SparseArray<Object> params = new SparseArray<>();
                NavCollectClickListener.putValueAndClass(60011, params, -99999987, -99999985, Void.class);
                GdtInterstitialFunction.this.sessionHolder.callback.apply(params);
            }
        }

        @Override
        public final void onNoAD(AdError adError) {
            Objects.toString(adError);
            AdLogger.log();
            if (GdtInterstitialFunction.this.callback != null) {
                SparseArray<Object> params = new SparseArray<>();
                // Same layout as the receive message, but with code 60001 and the SDK error
                // wrapped in an AdErrorFunction under key 50006 in place of the operator.
                params.put(-99999987, 60001);
                params.put(-99999985, null);
                params.put(50006, new AdErrorFunction(adError));
                GdtInterstitialFunction.this.callback.apply(params);
            }
        }

        // Video cache and render outcomes are not forwarded to either callback.
        @Override
        public final void onVideoCached() {
        }

        @Override
        public final void onRenderFail() {
        }

        @Override
        public final void onRenderSuccess() {
        }
    };

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final ValueSet values() {
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final SparseArray<Object> get() {
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int type, ValueSet valueSet, Class<T> valueType) {
        applyFunction(type, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), valueType);
        return null;
    }

    @Override // com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction
    public final <T> T applyFunction(int type, SparseArray<Object> args, Class<T> valueType) {
        // Every type other than 40002 is handled in this branch and returns null, while 40002
        // falls through to the load code below.
        if (type != 40002) {
            if (type == 40025) {
                // 40025 needs no ad: the map under key 50010 goes straight to the SDK's
                // GlobalSetting, and when this lookup yields null nothing is set.
                Map userData = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
                Objects.toString(userData);
                AdLogger.log();
                if (userData != null) {
                    GlobalSetting.setExtraUserData(userData);
                }
            } else {
                switch (type) {
                    case 40017:
                        String posId = MediationValueUtil.objectValue(args.get(50000), String.class, null);
                        Context context = MediationValueUtil.objectValue(args.get(10000), Context.class, null);
                        Objects.toString(context);
                        AdLogger.log();
                        // A null or non-Activity context leaves interstitialAd as it was, so later
                        // option and load calls act on the previous ad or do nothing.
                        if (context instanceof Activity) {
                            this.interstitialAd = new UnifiedInterstitialAD((Activity) context, posId, this.adListener);
                            // Created outside the mediation main thread
                            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                                AdTaskUtil.recordGdtSample(context, GdtInterstitialFunction.class.getName());
                            }
                        }
                        break;
                    case 40018:
                        Map videoOptions = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
                        Objects.toString(videoOptions);
                        AdLogger.log();
                        // Starts from a default-built VideoOption. The map's key_gdt_video_option
                        // value replaces it only when it really is a VideoOption, so a String
                        // there, for example, still sends the default to an existing ad.
                        VideoOption videoOption = new VideoOption.Builder().build();
                        if (videoOptions != null) {
                            Object option = videoOptions.get("key_gdt_video_option");
                            if (option instanceof VideoOption) {
                                videoOption = (VideoOption) option;
                            }
                        }
                        UnifiedInterstitialAD optionAd = this.interstitialAd;
                        if (optionAd != null) {
                            optionAd.setVideoOption(videoOption);
                        }
                        break;
                    case 40019:
                        Map maxDurationOptions = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
                        Objects.toString(maxDurationOptions);
                        AdLogger.log();
                        // The value is applied only when it is an Integer above zero and an ad
                        // exists. For example, 0, -5 or a Long value is ignored without error.
                        if (maxDurationOptions != null && (maxDurationOptions.get("key_gdt_max_video_duration") instanceof Integer) && (Integer) maxDurationOptions.get("key_gdt_max_video_duration") > 0 && this.interstitialAd != null) {
                            UnifiedInterstitialAD maxDurationAd = this.interstitialAd;
                            if (maxDurationAd != null) {
                                maxDurationAd.setMaxVideoDuration((Integer) maxDurationOptions.get("key_gdt_max_video_duration"));
                                break;
                            }
                        }
                        break;
                    case 40020:
                        Map minDurationOptions = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
                        Objects.toString(minDurationOptions);
                        AdLogger.log();
                        // Same rules as the maximum duration, read from key_gdt_min_video_duration
                        // instead.
                        if (minDurationOptions != null && (minDurationOptions.get("key_gdt_min_video_duration") instanceof Integer) && (Integer) minDurationOptions.get("key_gdt_min_video_duration") > 0 && this.interstitialAd != null) {
                            UnifiedInterstitialAD minDurationAd = this.interstitialAd;
                            if (minDurationAd != null) {
                                minDurationAd.setMinVideoDuration((Integer) minDurationOptions.get("key_gdt_min_video_duration"));
                                break;
                            }
                        }
                        break;
                }
            }
            return null;
        }
        // 40002 load path: the object under key 10004 is converted to a Function and stored before
        // loadAD, so the listener's receive or no-ad event finds it. Without an ad, no callback is
        // stored, nothing loads and no result event is ever sent.
        Object callbackArg = MediationValueUtil.objectValue(args.get(10004), Object.class, null);
        Objects.toString(callbackArg);
        AdLogger.log();
        if (this.interstitialAd != null) {
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(callbackArg);
            this.interstitialAd.loadAD();
        }
        return null;
    }
}
