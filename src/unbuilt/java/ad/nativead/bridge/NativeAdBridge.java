/*
 * Adapts one NativeUnifiedADData to the Bridge protocol. call turns the incoming ValueSet into a
 * SparseArray and hands it to applyFunction, which branches on an integer code to read ad fields,
 * create or bind views, control video and app downloads, send bidding results or destroy the ad.
 * Results travel the other way through resultCallback, which code 40009 installs. The media
 * listener bound by code 40058 and sendAdClick each build a SparseArray with an event code under
 * key -99999987 and pass it to that callback. The branches share three pieces of state: the ad
 * reference, which destroy clears, the destroyed flag and the callback.
 */
package ad.nativead.bridge;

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
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import ad.tracking.NavCollectClickListener;

public final class NativeAdBridge extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Installed by code 40009 and read by every event path. While it is null, video events and
     * clicks are dropped, because each sender checks it first.
     */
    public Function<SparseArray<Object>, Object> resultCallback;
    /**
     * Set by the constructor and set to null by code 40011 after destroy, so each branch copies it
     * to a local and checks for null before using it.
     */
    public NativeUnifiedADData adData = null;
    /**
     * Volatile, so a read through code 40012 on another thread sees the true that code 40011
     * writes.
     */
    public volatile boolean destroyed = false;
    /**
     * Handed to the ad only by code 40058. The init, loading, ready, loaded and stop callbacks
     * send nothing. The others send code 60005, 60010, 60018, 60019 or 60020 through
     * resultCallback, and a click goes through sendAdClick.
     */
    public final NativeADMediaListener mediaListener = new NativeADMediaListener() {
        @Override
        public final void onVideoCompleted() {
            AdLogger.log();
            if (resultCallback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                NavCollectClickListener.putValueAndClass(60005, sparseArray, -99999987, -99999985, Void.class);
                resultCallback.apply(sparseArray);
            }
        }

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
            String ignored = adError + "";
            AdLogger.log();
            if (resultCallback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                // This fills the same two keys that NavCollectClickListener.putValueAndClass fills for the other
                // events, written out by hand here so that the error can be added as a third
                // entry.
                sparseArray.put(-99999987, 60010);
                sparseArray.put(-99999985, Void.class);
                sparseArray.put(50006, new AdErrorFunction(adError));
                resultCallback.apply(sparseArray);
            }
        }

        @Override
        public final void onVideoStart() {
            AdLogger.log();
            if (resultCallback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                NavCollectClickListener.putValueAndClass(60018, sparseArray, -99999987, -99999985, Void.class);
                resultCallback.apply(sparseArray);
            }
        }

        @Override
        public final void onVideoPause() {
            AdLogger.log();
            if (resultCallback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                NavCollectClickListener.putValueAndClass(60019, sparseArray, -99999987, -99999985, Void.class);
                resultCallback.apply(sparseArray);
            }
        }

        @Override
        public final void onVideoResume() {
            AdLogger.log();
            if (resultCallback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                NavCollectClickListener.putValueAndClass(60020, sparseArray, -99999987, -99999985, Void.class);
                resultCallback.apply(sparseArray);
            }
        }

        @Override
        public final void onVideoStop() {
        }

        @Override
        public final void onVideoClicked() {
            AdLogger.log();
            // Clicks on the media view take the same path as other clicks, so the callback sees
            // code 60004 rather than a video-specific code.
            NativeAdBridge.this.sendAdClick();
        }
    };

    @Override
    public final SparseArray<Object> get() {
        // The bridge exposes no values of its own, so callers get data only through call and
        // applyFunction.
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * Sends code 60004 to resultCallback, or nothing if no callback is installed yet. The media
     * listener's click handler calls this.
     */
    public final void sendAdClick() {
        if (this.resultCallback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            NavCollectClickListener.putValueAndClass(60004, sparseArray, -99999987, -99999985, Void.class);
            this.resultCallback.apply(sparseArray);
        }
    }

    @Override
    public <T> T call(int methodCode, ValueSet valueSet, Class<T> valueType) {
        // applyFunction never reads valueType and returns unchecked casts to T. A caller that asks
        // for a type other than the one its branch returns gets a ClassCastException where it uses
        // the result.
        return applyFunction(methodCode, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), valueType);
    }

    // Dispatches a bridge request by its function id; unknown ids yield null.
    @Override
    public final <T> T applyFunction(int methodCode, SparseArray<Object> args, Class<T> valueType) {
        // Shared result for every branch that returns text. Each such branch overwrites it only
        // when the ad (and, for the MIIT fields, its app info) exists, and all of them reach the
        // single return at the end.
        String text = "";
        // Codes 40038 to 40044, except 40040, read string fields of the ad's MIIT app info. When
        // the ad or that info is missing, the initial text is left unchanged.
        if (methodCode == 40038) {
            NativeUnifiedADData data = this.adData;
            if (data != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = data.getAppMiitInfo();
                if (appMiitInfo != null) {
                    text = appMiitInfo.getAppName();
                }
            }
        } else if (methodCode == 40039) {
            NativeUnifiedADData data = this.adData;
            if (data != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = data.getAppMiitInfo();
                if (appMiitInfo != null) {
                    text = appMiitInfo.getAuthorName();
                }
            }
        } else {
            // Only code 40010 uses this, and it stays false when there is no ad.
            Boolean valid = false;
            if (methodCode == 40040) {
                NativeUnifiedADData data = this.adData;
                NativeUnifiedADAppMiitInfo appMiitInfo;
                // Returns a Long, which is 0 when either the ad or its MIIT info is absent. It is
                // the one MIIT code that does not go through the text result.
                long packageSizeBytes = (data == null || (appMiitInfo = data.getAppMiitInfo()) == null) ? 0 : appMiitInfo.getPackageSizeBytes();
                AdLogger.log();
                return (T) Long.valueOf(packageSizeBytes);
            } else if (methodCode == 40041) {
                NativeUnifiedADData data = this.adData;
                if (data != null) {
                    NativeUnifiedADAppMiitInfo appMiitInfo = data.getAppMiitInfo();
                    if (appMiitInfo != null) {
                        text = appMiitInfo.getPermissionsUrl();
                    }
                }
            } else if (methodCode == 40042) {
                NativeUnifiedADData data = this.adData;
                if (data != null) {
                    NativeUnifiedADAppMiitInfo appMiitInfo = data.getAppMiitInfo();
                    if (appMiitInfo != null) {
                        text = appMiitInfo.getPrivacyAgreement();
                    }
                }
            } else if (methodCode == 40044) {
                NativeUnifiedADData data = this.adData;
                if (data != null) {
                    NativeUnifiedADAppMiitInfo appMiitInfo = data.getAppMiitInfo();
                    if (appMiitInfo != null) {
                        text = appMiitInfo.getDescriptionUrl();
                    }
                }
            } else if (methodCode == 40043) {
                NativeUnifiedADData data = this.adData;
                if (data != null) {
                    NativeUnifiedADAppMiitInfo appMiitInfo = data.getAppMiitInfo();
                    if (appMiitInfo != null) {
                        text = appMiitInfo.getVersionName();
                    }
                }
            } else if (methodCode == 40032) {
                // Codes 40032, 40033 and 40045 to 40047 read text straight off the ad, with no
                // MIIT lookup.
                NativeUnifiedADData data = this.adData;
                if (data != null) {
                    text = data.getTitle();
                }
            } else if (methodCode == 40033) {
                NativeUnifiedADData data = this.adData;
                if (data != null) {
                    text = data.getDesc();
                }
            } else if (methodCode == 40045) {
                NativeUnifiedADData data = this.adData;
                if (data != null) {
                    text = data.getCTAText();
                }
            } else if (methodCode == 40046) {
                NativeUnifiedADData data = this.adData;
                if (data != null) {
                    text = data.getIconUrl();
                }
            } else if (methodCode == 40047) {
                NativeUnifiedADData data = this.adData;
                if (data != null) {
                    text = data.getImgUrl();
                }
            } else {
                // Shared by codes 40052 and 40054. Each returns false unless its own check passes.
                boolean flag = false;
                if (methodCode == 40048) {
                    NativeUnifiedADData data = this.adData;
                    // Picture width here and height under code 40049 fall back to 0 without an ad.
                    int pictureWidth = data != null ? data.getPictureWidth() : 0;
                    AdLogger.log();
                    return (T) Integer.valueOf(pictureWidth);
                } else if (methodCode == 40049) {
                    NativeUnifiedADData data = this.adData;
                    int pictureHeight = data != null ? data.getPictureHeight() : 0;
                    AdLogger.log();
                    return (T) Integer.valueOf(pictureHeight);
                } else if (methodCode == 40050) {
                    NativeUnifiedADData data = this.adData;
                    // Without an ad this returns a new empty list. With an ad it returns whatever
                    // getImgList gives, which may be null.
                    List<String> imgList = data != null ? data.getImgList() : new ArrayList<>(0);
                    String ignored = imgList + "";
                    if (imgList != null) {
                        imgList.size();
                    }
                    AdLogger.log();
                    return (T) imgList;
                } else if (methodCode == 40051) {
                    NativeUnifiedADData data = this.adData;
                    int appScore = data != null ? data.getAppScore() : 0;
                    AdLogger.log();
                    return (T) Integer.valueOf(appScore);
                } else if (methodCode == 40052) {
                    NativeUnifiedADData data = this.adData;
                    if (data != null) {
                        flag = data.isAppAd();
                    }
                    AdLogger.log();
                    return (T) Boolean.valueOf(flag);
                } else if (methodCode == 40003) {
                    LADI data = this.adData;
                    // The only numeric getter whose no-ad value is -1 rather than 0. Assigning
                    // adData to LADI compiles because NativeUnifiedADData is a LADI, and the same
                    // holds for IBidding further down.
                    int ecpm = data != null ? data.getECPM() : -1;
                    AdLogger.log();
                    return (T) Integer.valueOf(ecpm);
                } else if (methodCode != 40004) {
                    // Only code 40053 reads this, so with no ad the status returned is 1.
                    int appStatus = 1;
                    if (methodCode == 40053) {
                        NativeUnifiedADData data = this.adData;
                        if (data != null) {
                            appStatus = data.getAppStatus();
                        }
                        AdLogger.log();
                        return (T) Integer.valueOf(appStatus);
                    } else if (methodCode == 40010) {
                        LADI data = this.adData;
                        if (data != null) {
                            valid = Boolean.valueOf(data.isValid());
                        }
                        AdLogger.log();
                        return (T) valid;
                    } else if (methodCode == 40054) {
                        // Reports whether the view under key 50013 is a NativeAdContainer. A
                        // missing view or a view of another type gives false, and the ad itself is
                        // not consulted.
                        View view = MediationValueUtil.objectValue(args.get(50013), View.class, null);
                        if (view instanceof NativeAdContainer) {
                            flag = true;
                        }
                        AdLogger.log();
                        return (T) Boolean.valueOf(flag);
                    } else if (methodCode == 40055) {
                        Context context = MediationValueUtil.objectValue(args.get(10000), Context.class, null);
                        AdLogger.log();
                        if (context != null) {
                            // Codes 40055 and 40057 create a fresh container or media view from
                            // the Context under key 10000. Both return null when no Context was
                            // passed.
                            return (T) new NativeAdContainer(context);
                        }
                        return null;
                    } else if (methodCode == 40056) {
                        Context context = MediationValueUtil.objectValue(args.get(10000), Context.class, null);
                        ViewGroup containerView = MediationValueUtil.objectValue(args.get(50013), ViewGroup.class, null);
                        FrameLayout.LayoutParams layoutParams = MediationValueUtil.objectValue(args.get(50017), FrameLayout.LayoutParams.class, null);
                        List actList = MediationValueUtil.objectValue(args.get(50018), List.class, null);
                        List noActList = MediationValueUtil.objectValue(args.get(50019), List.class, null);
                        AdLogger.log();
                        NativeUnifiedADData data = this.adData;
                        // Binding needs both an ad and a view that is a NativeAdContainer;
                        // otherwise nothing is bound. Context, layout params and the two view
                        // lists are passed on as read, nulls included, and the branch returns null
                        // either way.
                        if (!(data == null || !(containerView instanceof NativeAdContainer) || containerView == null)) {
                            data.bindAdToView(context, (NativeAdContainer) containerView, layoutParams, actList, noActList);
                        }
                        return null;
                    } else if (methodCode == 40057) {
                        Context context = MediationValueUtil.objectValue(args.get(10000), Context.class, null);
                        AdLogger.log();
                        if (context != null) {
                            return (T) new MediaView(context);
                        }
                        return null;
                    } else if (methodCode == 40058) {
                        ViewGroup mediaViewGroup = MediationValueUtil.objectValue(args.get(50013), ViewGroup.class, null);
                        Object videoOptionArg = MediationValueUtil.objectValue(args.get(50020), Object.class, null);
                        AdLogger.log();
                        // A default option is built first and replaced only when key 50020 holds a
                        // VideoOption. A missing or wrongly typed argument therefore still binds
                        // with defaults.
                        VideoOption videoOption = new VideoOption.Builder().build();
                        if (videoOptionArg instanceof VideoOption) {
                            videoOption = (VideoOption) videoOptionArg;
                        }
                        if ((mediaViewGroup instanceof MediaView) && mediaViewGroup != null) {
                            MediaView mediaView = (MediaView) mediaViewGroup;
                            NativeUnifiedADData data = this.adData;
                            if (data != null) {
                                // This is the only place mediaListener is attached. Video events
                                // reach resultCallback only after this code has run with a
                                // MediaView and a live ad.
                                data.bindMediaView(mediaView, videoOption, this.mediaListener);
                            }
                        }
                        return null;
                    } else if (methodCode == 40059) {
                        List ctaViews = MediationValueUtil.objectValue(args.get(50021), List.class, null);
                        AdLogger.log();
                        NativeUnifiedADData data = this.adData;
                        if (data != null) {
                            data.bindCTAViews(ctaViews);
                        }
                        return null;
                    } else if (methodCode == 40060) {
                        AdLogger.log();
                        // Like the other branches, a missing ad (for example after destroy) is
                        // skipped.
                        NativeUnifiedADData data = this.adData;
                        if (data != null) {
                            data.setNativeAdEventListener(new NativeEventListener(this));
                        }
                        return null;
                    } else if (methodCode == 40009) {
                        // Replaces any callback set earlier with the conversion of the object
                        // under key 50009. Unlike most branches, it writes no log.
                        this.resultCallback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(args.get(50009), Object.class, null));
                        return null;
                    } else if (methodCode == 40021) {
                        NativeUnifiedADData data = this.adData;
                        int adPatternType = data != null ? data.getAdPatternType() : 0;
                        AdLogger.log();
                        return (T) Integer.valueOf(adPatternType);
                    } else if (methodCode == 40015) {
                        LADI data = this.adData;
                        // Unlike the other getters, this returns null rather than an empty value
                        // when there is no ad.
                        Map<String, Object> extraInfo = data != null ? data.getExtraInfo() : null;
                        String ignored = extraInfo + "";
                        AdLogger.log();
                        return (T) extraInfo;
                    } else if (methodCode == 40061) {
                        AdLogger.log();
                        NativeUnifiedADData data = this.adData;
                        if (data != null) {
                            // Codes 40061 and 40062 resume the ad and pause its video. Both do
                            // nothing once the ad is gone.
                            data.resume();
                        }
                        return null;
                    } else if (methodCode == 40062) {
                        AdLogger.log();
                        NativeUnifiedADData data = this.adData;
                        if (data != null) {
                            data.pauseVideo();
                        }
                        return null;
                    } else if (methodCode == 40011) {
                        AdLogger.log();
                        // The flag is set before the null check. Calling this twice, or with no ad
                        // from the start, still marks the bridge destroyed. Clearing adData
                        // afterwards makes every later ad-dependent code return its no-ad default.
                        this.destroyed = true;
                        NativeUnifiedADData data = this.adData;
                        if (data != null) {
                            data.destroy();
                            this.adData = null;
                        }
                        return null;
                    } else if (methodCode == 40012) {
                        // Returns the flag set by code 40011. No code in this class sets it back
                        // to false.
                        Boolean wasDestroyed = this.destroyed;
                        AdLogger.log();
                        return (T) wasDestroyed;
                    } else if (methodCode == 40063) {
                        AdLogger.log();
                        NativeUnifiedADData data = this.adData;
                        if (data != null) {
                            data.pauseAppDownload();
                        }
                        return null;
                    } else if (methodCode == 40064) {
                        AdLogger.log();
                        NativeUnifiedADData data = this.adData;
                        if (data != null) {
                            data.resumeAppDownload();
                        }
                        return null;
                    } else if (methodCode == 40013) {
                        // The price comes from key 50007, with 0 as the fallback given to
                        // objectValue. The win notice is sent whenever the ad exists.
                        int price = MediationValueUtil.objectValue(args.get(50007), Integer.class, 0);
                        AdLogger.log();
                        IBidding bidding = this.adData;
                        if (bidding != null) {
                            bidding.sendWinNotification(price);
                        }
                        return null;
                    } else if (methodCode == 40014) {
                        Map map = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
                        String ignored = map + "";
                        AdLogger.log();
                        // A loss notice goes out only when the map and the ad are both present and
                        // the reason parsed from "bidding_lose_reason" is positive. For example, a
                        // parsed 0 or -1 sends nothing. The notice's first argument is always 0
                        // and its third is null.
                        if (!(map == null || this.adData == null)) {
                            int loseReason = BiddingReasonParser.parseReason(map.get("bidding_lose_reason"));
                            if (loseReason > 0) {
                                this.adData.sendLossNotification(0, loseReason, null);
                            }
                        }
                        return null;
                    } else if (methodCode == 40065) {
                        AdLogger.log();
                        NativeUnifiedADData data = this.adData;
                        if (data != null) {
                            data.negativeFeedback();
                        }
                        return null;
                    } else if (methodCode == 40007 && this.adData != null) {
                        int bid = MediationValueUtil.objectValue(args.get(50007), Integer.class, 0);
                        AdLogger.log();
                        this.adData.setBidECPM(bid);
                    }
                    return null;
                } else {
                    // Reached only for code 40004, so the ECPM level string goes out through the
                    // shared text return.
                    LADI data = this.adData;
                    if (data != null) {
                        text = data.getECPMLevel();
                    }
                }
            }
        }
        AdLogger.log();
        return (T) text;
    }

    /**
     * The ad is stored as given. A null ad leaves every branch on its no-ad path.
     */
    public NativeAdBridge(NativeUnifiedADData adData) {
        this.adData = adData;
    }
}
