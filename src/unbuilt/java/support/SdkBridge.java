package support;

import com.bytedance.msdk.api.wrapper.iz;
import com.bytedance.msdk.core.iz_2;
import com.bytedance.msdk.core.vt.vt;
import com.bytedance.msdk.iz.qp;
import com.bytedance.msdk.nr.f;
import com.bytedance.msdk.nr.qp_2;
import com.bytedance.msdk.nr.yo;

import java.util.HashMap;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

/**
 * Small static helpers that forward to library calls, kept in one class so callers need no direct
 * imports.
 */
public final class SdkBridge {
    public static String concatWith(String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        return sb.toString();
    }

    public static String concatFour(String part1, String part2, String part3, String part4) {
        return part1 + part2 + part3 + part4;
    }

    // Both bounds are inclusive.
    public static IntIterator rangeIterator(int from, int to) {
        return new IntRange(from, to).iterator();
    }

    /**
     * Runs the first loader with the ad info, core state and callback, then the second with the
     * global context.
     */
    public static void loadAndInit(yo firstTarget, iz adInfo, vt coreState, qp callback, HashMap firstParams, yo secondTarget, HashMap secondParams) {
        // This call always finishes before the second one starts.
        f.b(firstTarget, adInfo, coreState, callback, firstParams);
        qp_2.b(iz_2.getContext(), secondTarget, secondParams);
    }

    // The arguments are not used.
    public SdkBridge(BridgeHost host, int index) {}
}
