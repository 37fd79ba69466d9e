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

import ad.tracking.AdEventDispatcher;

/**
 * Bridge adapter around one NativeUnifiedADData: requests come in through call/applyFunction by
 * numeric id, and ad and video events go out through resultCallback as SparseArrays.
 */
public final class FeedAdTask extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Set only by request 40009; until then every event callback is silently dropped, because each
     * one checks this field for null first.
     */
    public Function<SparseArray<Object>, Object> resultCallback;
    public NativeUnifiedADData adData = null;
    /**
     * Volatile so that a query for id 40012 on another thread sees the flag set by id 40011. It is
     * never reset, so a destroyed task stays destroyed.
     */
    public volatile boolean destroyed = false;
    /**
     * One listener instance is shared by every bindMediaView call (id 40058), so video events
     * always report through this task's current resultCallback.
     */
    public final NativeADMediaListener mediaListener = new NativeADMediaListener() {
        @Override
        public final void onVideoCompleted() {
            AdLogger.log();
            FeedAdTask feedAdTask = FeedAdTask.this;
            if (feedAdTask.resultCallback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                // Each forwarded event is a fresh SparseArray that carries the event id and a Void
                // result type under the keys -99999987 and -99999985.
                AdEventDispatcher.dispatch(60005, sparseArray, -99999987, -99999985, Void.class);
                feedAdTask.resultCallback.apply(sparseArray);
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
        public final void onVideoLoaded(int i) {
        }

        @Override
        public final void onVideoError(AdError adError) {
            // The string built from the error is never read; the error itself travels to the
            // callback under key 50006.
            String str = adError + "";
            AdLogger.log();
            FeedAdTask feedAdTask = FeedAdTask.this;
            if (feedAdTask.resultCallback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                // This fills the same two keys that AdEventDispatcher.dispatch fills for the other
                // events, written out by hand here so that the error can be added as a third
                // entry.
                sparseArray.put(-99999987, 60010);
                sparseArray.put(-99999985, Void.class);
                sparseArray.put(50006, new AdErrorFunction(adError));
                feedAdTask.resultCallback.apply(sparseArray);
            }
        }

        @Override
        public final void onVideoStart() {
            AdLogger.log();
            FeedAdTask feedAdTask = FeedAdTask.this;
            if (feedAdTask.resultCallback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                AdEventDispatcher.dispatch(60018, sparseArray, -99999987, -99999985, Void.class);
                feedAdTask.resultCallback.apply(sparseArray);
            }
        }

        @Override
        public final void onVideoPause() {
            AdLogger.log();
            FeedAdTask feedAdTask = FeedAdTask.this;
            if (feedAdTask.resultCallback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                AdEventDispatcher.dispatch(60019, sparseArray, -99999987, -99999985, Void.class);
                feedAdTask.resultCallback.apply(sparseArray);
            }
        }

        @Override
        public final void onVideoResume() {
            AdLogger.log();
            FeedAdTask feedAdTask = FeedAdTask.this;
            if (feedAdTask.resultCallback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                AdEventDispatcher.dispatch(60020, sparseArray, -99999987, -99999985, Void.class);
                feedAdTask.resultCallback.apply(sparseArray);
            }
        }

        @Override
        public final void onVideoStop() {
        }

        @Override
        public final void onVideoClicked() {
            AdLogger.log();
            // A click inside the media view is reported the same way as a click on the ad itself,
            // with event 60004.
            FeedAdTask.this.sendAdClick();
        }
    };

    @Override
    public final SparseArray<Object> get() {
        // The Bridge getters return null; all data is exchanged through call.
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    public final void sendAdClick() {
        if (this.resultCallback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            AdEventDispatcher.dispatch(60004, sparseArray, -99999987, -99999985, Void.class);
            this.resultCallback.apply(sparseArray);
        }
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // The ValueSet is turned into a SparseArray so that the bridge path and direct callers
        // share one dispatcher.
        return applyFunction(i, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), cls);
    }

    // Dispatches a bridge request by its function id; unknown ids yield null.
    @Override
    public final <T> T applyFunction(int i, SparseArray<Object> sparseArray, Class<T> cls) {
        // String queries fall through to the single return at the end. When the ad data or its
        // MIIT info is null, the caller receives this empty string, never null.
        String str = "";
        if (i == 40038) {
            NativeUnifiedADData nativeUnifiedADData = this.adData;
            if (nativeUnifiedADData != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    str = appMiitInfo.getAppName();
                }
            }
        } else if (i == 40039) {
            NativeUnifiedADData nativeUnifiedADData2 = this.adData;
            if (nativeUnifiedADData2 != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo2 = nativeUnifiedADData2.getAppMiitInfo();
                if (appMiitInfo2 != null) {
                    str = appMiitInfo2.getAuthorName();
                }
            }
        } else {
            Boolean bool = false;
            if (i == 40040) {
                NativeUnifiedADData nativeUnifiedADData3 = this.adData;
                NativeUnifiedADAppMiitInfo appMiitInfo;
                // This is 0 when either the ad data or its MIIT info is missing.
                long packageSizeBytes = (nativeUnifiedADData3 == null || (appMiitInfo = nativeUnifiedADData3.getAppMiitInfo()) == null) ? 0 : appMiitInfo.getPackageSizeBytes();
                AdLogger.log();
                return (T) Long.valueOf(packageSizeBytes);
            } else if (i == 40041) {
                NativeUnifiedADData nativeUnifiedADData4 = this.adData;
                if (nativeUnifiedADData4 != null) {
                    NativeUnifiedADAppMiitInfo appMiitInfo3 = nativeUnifiedADData4.getAppMiitInfo();
                    if (appMiitInfo3 != null) {
                        str = appMiitInfo3.getPermissionsUrl();
                    }
                }
            } else if (i == 40042) {
                NativeUnifiedADData nativeUnifiedADData5 = this.adData;
                if (nativeUnifiedADData5 != null) {
                    NativeUnifiedADAppMiitInfo appMiitInfo4 = nativeUnifiedADData5.getAppMiitInfo();
                    if (appMiitInfo4 != null) {
                        str = appMiitInfo4.getPrivacyAgreement();
                    }
                }
            } else if (i == 40044) {
                NativeUnifiedADData nativeUnifiedADData6 = this.adData;
                if (nativeUnifiedADData6 != null) {
                    NativeUnifiedADAppMiitInfo appMiitInfo5 = nativeUnifiedADData6.getAppMiitInfo();
                    if (appMiitInfo5 != null) {
                        str = appMiitInfo5.getDescriptionUrl();
                    }
                }
            } else if (i == 40043) {
                NativeUnifiedADData nativeUnifiedADData7 = this.adData;
                if (nativeUnifiedADData7 != null) {
                    NativeUnifiedADAppMiitInfo appMiitInfo6 = nativeUnifiedADData7.getAppMiitInfo();
                    if (appMiitInfo6 != null) {
                        str = appMiitInfo6.getVersionName();
                    }
                }
            } else if (i == 40032) {
                NativeUnifiedADData nativeUnifiedADData8 = this.adData;
                if (nativeUnifiedADData8 != null) {
                    str = nativeUnifiedADData8.getTitle();
                }
            } else if (i == 40033) {
                NativeUnifiedADData nativeUnifiedADData9 = this.adData;
                if (nativeUnifiedADData9 != null) {
                    str = nativeUnifiedADData9.getDesc();
                }
            } else if (i == 40045) {
                NativeUnifiedADData nativeUnifiedADData10 = this.adData;
                if (nativeUnifiedADData10 != null) {
                    str = nativeUnifiedADData10.getCTAText();
                }
            } else if (i == 40046) {
                NativeUnifiedADData nativeUnifiedADData11 = this.adData;
                if (nativeUnifiedADData11 != null) {
                    str = nativeUnifiedADData11.getIconUrl();
                }
            } else if (i == 40047) {
                NativeUnifiedADData nativeUnifiedADData12 = this.adData;
                if (nativeUnifiedADData12 != null) {
                    str = nativeUnifiedADData12.getImgUrl();
                }
            } else {
                boolean z = false;
                if (i == 40048) {
                    NativeUnifiedADData nativeUnifiedADData13 = this.adData;
                    int pictureWidth = nativeUnifiedADData13 != null ? nativeUnifiedADData13.getPictureWidth() : 0;
                    AdLogger.log();
                    return (T) Integer.valueOf(pictureWidth);
                } else if (i == 40049) {
                    NativeUnifiedADData nativeUnifiedADData14 = this.adData;
                    int pictureHeight = nativeUnifiedADData14 != null ? nativeUnifiedADData14.getPictureHeight() : 0;
                    AdLogger.log();
                    return (T) Integer.valueOf(pictureHeight);
                } else if (i == 40050) {
                    NativeUnifiedADData nativeUnifiedADData15 = this.adData;
                    // The empty list is used only when the ad data is null. A null returned by
                    // getImgList passes straight through to the caller.
                    List<String> imgList = nativeUnifiedADData15 != null ? nativeUnifiedADData15.getImgList() : new ArrayList<>(0);
                    // Neither the string nor the size result is used; these lines have no effect
                    // on what is returned.
                    String str2 = imgList + "";
                    if (imgList != null) {
                        imgList.size();
                    }
                    AdLogger.log();
                    return (T) imgList;
                } else if (i == 40051) {
                    NativeUnifiedADData nativeUnifiedADData16 = this.adData;
                    int appScore = nativeUnifiedADData16 != null ? nativeUnifiedADData16.getAppScore() : 0;
                    AdLogger.log();
                    return (T) Integer.valueOf(appScore);
                } else if (i == 40052) {
                    NativeUnifiedADData nativeUnifiedADData17 = this.adData;
                    if (nativeUnifiedADData17 != null) {
                        z = nativeUnifiedADData17.isAppAd();
                    }
                    AdLogger.log();
                    return (T) Boolean.valueOf(z);
                } else if (i == 40003) {
                    LADI nativeUnifiedADData18 = this.adData;
                    // A missing ad reports an eCPM of -1, which keeps it apart from a real value
                    // of 0.
                    int ecpm = nativeUnifiedADData18 != null ? nativeUnifiedADData18.getECPM() : -1;
                    AdLogger.log();
                    return (T) Integer.valueOf(ecpm);
                } else if (i != 40004) {
                    // The default of 1 is returned as the app status when there is no ad data.
                    int i2 = 1;
                    if (i == 40053) {
                        NativeUnifiedADData nativeUnifiedADData19 = this.adData;
                        if (nativeUnifiedADData19 != null) {
                            i2 = nativeUnifiedADData19.getAppStatus();
                        }
                        AdLogger.log();
                        return (T) Integer.valueOf(i2);
                    } else if (i == 40010) {
                        LADI nativeUnifiedADData20 = this.adData;
                        if (nativeUnifiedADData20 != null) {
                            // This stays false when the ad data is gone, for example after destroy
                            // (id 40011).
                            bool = Boolean.valueOf(nativeUnifiedADData20.isValid());
                        }
                        AdLogger.log();
                        return (T) bool;
                    } else if (i == 40054) {
                        // The check only reports whether the view passed under key 50013 is a
                        // NativeAdContainer. A null or wrongly typed value gives false.
                        View view = (View) MediationValueUtil.objectValue(sparseArray.get(50013), View.class, null);
                        if (view instanceof NativeAdContainer) {
                            z = true;
                        }
                        AdLogger.log();
                        return (T) Boolean.valueOf(z);
                    } else if (i == 40055) {
                        Context context = (Context) MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null);
                        AdLogger.log();
                        if (context != null) {
                            // A new container is created for each call; without a Context under
                            // key 10000 the result is null.
                            return (T) new NativeAdContainer(context);
                        }
                        return null;
                    } else if (i == 40056) {
                        Context context2 = (Context) MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null);
                        ViewGroup viewGroup2 = (ViewGroup) MediationValueUtil.objectValue(sparseArray.get(50013), ViewGroup.class, null);
                        // Keys 50017, 50018 and 50019 give the layout params and the two view
                        // lists that bindAdToView receives. Any of them may be null, because only
                        // the container and the ad data are checked.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) MediationValueUtil.objectValue(sparseArray.get(50017), FrameLayout.LayoutParams.class, null);
                        List list4 = (List) MediationValueUtil.objectValue(sparseArray.get(50018), List.class, null);
                        List list5 = (List) MediationValueUtil.objectValue(sparseArray.get(50019), List.class, null);
                        AdLogger.log();
                        NativeUnifiedADData nativeUnifiedADData21 = this.adData;
                        // Binding needs a live ad and a container that is exactly a
                        // NativeAdContainer; otherwise the request is quietly ignored.
                        if (!(nativeUnifiedADData21 == null || !(viewGroup2 instanceof NativeAdContainer) || viewGroup2 == null)) {
                            nativeUnifiedADData21.bindAdToView(context2, (NativeAdContainer) viewGroup2, layoutParams, list4, list5);
                        }
                        return null;
                    } else if (i == 40057) {
                        Context context3 = (Context) MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null);
                        AdLogger.log();
                        if (context3 != null) {
                            return (T) new MediaView(context3);
                        }
                        return null;
                    } else if (i == 40058) {
                        ViewGroup viewGroup3 = (ViewGroup) MediationValueUtil.objectValue(sparseArray.get(50013), ViewGroup.class, null);
                        Object objectValue = MediationValueUtil.objectValue(sparseArray.get(50020), Object.class, null);
                        AdLogger.log();
                        // A default VideoOption is used unless the caller passes a VideoOption
                        // under key 50020. An object of any other type is ignored.
                        VideoOption build = new VideoOption.Builder().build();
                        if (objectValue instanceof VideoOption) {
                            build = (VideoOption) objectValue;
                        }
                        // The view must be a MediaView. The null check after instanceof is
                        // redundant, since instanceof is already false for null.
                        if ((viewGroup3 instanceof MediaView) && viewGroup3 != null) {
                            MediaView mediaView = (MediaView) viewGroup3;
                            NativeUnifiedADData nativeUnifiedADData22 = this.adData;
                            if (nativeUnifiedADData22 != null) {
                                nativeUnifiedADData22.bindMediaView(mediaView, build, this.mediaListener);
                            }
                        }
                        return null;
                    } else if (i == 40059) {
                        List list6 = (List) MediationValueUtil.objectValue(sparseArray.get(50021), List.class, null);
                        AdLogger.log();
                        NativeUnifiedADData nativeUnifiedADData23 = this.adData;
                        if (nativeUnifiedADData23 != null) {
                            nativeUnifiedADData23.bindCTAViews(list6);
                        }
                        return null;
                    } else if (i == 40060) {
                        AdLogger.log();
                        // Like the other branches, a missing ad (for example after destroy) is
                        // skipped.
                        NativeUnifiedADData nativeUnifiedADData26 = this.adData;
                        if (nativeUnifiedADData26 != null) {
                            nativeUnifiedADData26.setNativeAdEventListener(new NativeEventListener(this));
                        }
                        return null;
                    } else if (i == 40009) {
                        // The callback object under key 50009 replaces any earlier one; a later
                        // call can therefore redirect or disable event delivery.
                        this.resultCallback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(sparseArray.get(50009), Object.class, null));
                        return null;
                    } else if (i == 40021) {
                        NativeUnifiedADData nativeUnifiedADData24 = this.adData;
                        int adPatternType = nativeUnifiedADData24 != null ? nativeUnifiedADData24.getAdPatternType() : 0;
                        AdLogger.log();
                        return (T) Integer.valueOf(adPatternType);
                    } else if (i == 40015) {
                        LADI nativeUnifiedADData25 = this.adData;
                        // Null is returned when there is no ad. The string built on the next line
                        // is never read.
                        Map<String, Object> extraInfo = nativeUnifiedADData25 != null ? nativeUnifiedADData25.getExtraInfo() : null;
                        String str3 = extraInfo + "";
                        AdLogger.log();
                        return (T) extraInfo;
                    } else if (i == 40061) {
                        AdLogger.log();
                        NativeUnifiedADData nativeUnifiedADData26 = this.adData;
                        if (nativeUnifiedADData26 != null) {
                            nativeUnifiedADData26.resume();
                        }
                        return null;
                    } else if (i == 40062) {
                        AdLogger.log();
                        NativeUnifiedADData nativeUnifiedADData27 = this.adData;
                        if (nativeUnifiedADData27 != null) {
                            nativeUnifiedADData27.pauseVideo();
                        }
                        return null;
                    } else if (i == 40011) {
                        AdLogger.log();
                        // The flag is set before the ad is released and whether or not an ad was
                        // present. adData is cleared, so every later request sees no ad and gets
                        // its default value.
                        this.destroyed = true;
                        NativeUnifiedADData nativeUnifiedADData28 = this.adData;
                        if (nativeUnifiedADData28 != null) {
                            nativeUnifiedADData28.destroy();
                            this.adData = null;
                        }
                        return null;
                    } else if (i == 40012) {
                        Boolean bool2 = this.destroyed;
                        AdLogger.log();
                        return (T) bool2;
                    } else if (i == 40063) {
                        AdLogger.log();
                        NativeUnifiedADData nativeUnifiedADData29 = this.adData;
                        if (nativeUnifiedADData29 != null) {
                            nativeUnifiedADData29.pauseAppDownload();
                        }
                        return null;
                    } else if (i == 40064) {
                        AdLogger.log();
                        NativeUnifiedADData nativeUnifiedADData30 = this.adData;
                        if (nativeUnifiedADData30 != null) {
                            nativeUnifiedADData30.resumeAppDownload();
                        }
                        return null;
                    } else if (i == 40013) {
                        // A missing price under key 50007 becomes 0 and is still sent as the win
                        // price.
                        int intValue = ((Integer) MediationValueUtil.objectValue(sparseArray.get(50007), Integer.class, 0)).intValue();
                        AdLogger.log();
                        IBidding iBidding = this.adData;
                        if (iBidding != null) {
                            iBidding.sendWinNotification(intValue);
                        }
                        return null;
                    } else if (i == 40014) {
                        Map map = (Map) MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
                        String str4 = map + "";
                        AdLogger.log();
                        if (!(map == null || this.adData == null)) {
                            // A loss notice is sent only when the parsed reason is positive. The
                            // price argument is always 0, and the third argument is always null.
                            int loseReason = BiddingReasonParser.parseReason(map.get("bidding_lose_reason"));
                            if (loseReason > 0) {
                                this.adData.sendLossNotification(0, loseReason, null);
                            }
                        }
                        return null;
                    } else if (i == 40065) {
                        AdLogger.log();
                        NativeUnifiedADData nativeUnifiedADData31 = this.adData;
                        if (nativeUnifiedADData31 != null) {
                            nativeUnifiedADData31.negativeFeedback();
                        }
                        return null;
                    } else if (i == 40007 && this.adData != null) {
                        int intValue2 = ((Integer) MediationValueUtil.objectValue(sparseArray.get(50007), Integer.class, 0)).intValue();
                        AdLogger.log();
                        this.adData.setBidECPM(intValue2);
                    }
                    return null;
                } else {
                    // Id 40004 reaches this branch through the negated check above and returns the
                    // eCPM level as a string, which is empty when there is no ad.
                    LADI nativeUnifiedADData32 = this.adData;
                    if (nativeUnifiedADData32 != null) {
                        str = nativeUnifiedADData32.getECPMLevel();
                    }
                }
            }
        }
        AdLogger.log();
        return (T) str;
    }

    /**
     * The ad data may be null here; every accessor except id 40060 tolerates a null ad.
     */
    public FeedAdTask(NativeUnifiedADData nativeUnifiedADData) {
        this.adData = nativeUnifiedADData;
    }
}
