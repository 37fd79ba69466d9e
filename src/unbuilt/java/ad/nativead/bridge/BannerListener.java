/*
 * Receives banner load and lifecycle callbacks for a BannerSlot and turns them into SparseArray
 * messages. On a successful load it wraps the slot's view in a new BannerBridge, stores it on the
 * slot and passes it to the slot's callback under key 50005; load failures go to
 * BannerSlot.reportError. Later exposure, close, click and leave-app events go to the bridge's
 * functionHandler, so they are delivered only after onADReceive has created a bridge and a handler
 * has been registered through function id 40009.
 */
package ad.nativead.bridge;

import ad.tracking.NavCollectClickListener;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class BannerListener implements UnifiedBannerADListener {
    public final BannerSlot owner;

    public BannerListener(BannerSlot slot) {
        this.owner = slot;
    }

    @Override
    public final void onADReceive() {
        AdLogger.log();
        BannerSlot slot = owner;
        // Without a callback nothing can receive the bridge, so none is created.
        if (slot.callback == null) {
            return;
        }
        UnifiedBannerView view = slot.bannerView;
        // With a null view the slot keeps whatever bridge it already held, which may be null.
        if (view != null) {
            slot.bridge = new BannerBridge(view);
        }
        SparseArray<Object> args = new SparseArray<>();
        // Key -99999987 carries the message code 60008 and key -99999985 is left null.
        args.put(-99999987, 60008);
        args.put(-99999985, null);
        args.put(50005, slot.bridge);
        slot.callback.apply(args);
    }

    @Override
    public final void onNoAD(AdError error) {
        Objects.toString(error);
        AdLogger.log();
        BannerSlot.reportError(owner, error);
    }

    @Override
    public final void onADExposure() {
        AdLogger.log();
        BannerBridge bridge = owner.bridge;
        // Events arriving before a bridge and handler exist are dropped silently.
        if (bridge != null && bridge.functionHandler != null) {
            SparseArray<Object> event = new SparseArray<>();
            // The event messages differ only in their code: 60009 here, 60006 on close, 60004 on
            // click and 60012 on leaving the app, each passed along with Void.class.
            NavCollectClickListener.putValueAndClass(60009, event, -99999987, -99999985, Void.class);
            bridge.functionHandler.apply(event);
        }
    }

    @Override
    public final void onADClosed() {
        AdLogger.log();
        BannerBridge bridge = owner.bridge;
        if (bridge != null && bridge.functionHandler != null) {
            SparseArray<Object> event = new SparseArray<>();
            NavCollectClickListener.putValueAndClass(60006, event, -99999987, -99999985, Void.class);
            bridge.functionHandler.apply(event);
        }
    }

    @Override
    public final void onADClicked() {
        AdLogger.log();
        BannerBridge bridge = owner.bridge;
        if (bridge != null && bridge.functionHandler != null) {
            SparseArray<Object> event = new SparseArray<>();
            NavCollectClickListener.putValueAndClass(60004, event, -99999987, -99999985, Void.class);
            bridge.functionHandler.apply(event);
        }
    }

    @Override
    public final void onADLeftApplication() {
        AdLogger.log();
        BannerBridge bridge = owner.bridge;
        if (bridge != null && bridge.functionHandler != null) {
            SparseArray<Object> event = new SparseArray<>();
            NavCollectClickListener.putValueAndClass(60012, event, -99999987, -99999985, Void.class);
            bridge.functionHandler.apply(event);
        }
    }
}
