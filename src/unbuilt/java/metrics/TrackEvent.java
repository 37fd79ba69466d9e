/*
 * An immutable record of one page event: the constructor copies each argument into a final field,
 * so an instance never changes after it is built and keeps whatever values the caller passed, null
 * references included.
 */
package metrics;

import com.bytedance.android.metrics.ActionType;
import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;

public final class TrackEvent {
    public final long timestamp;
    public final String sessionId;
    public final String pageName;
    public final EnterFromMerge enterFrom;
    public final EnterMethod enterMethod;
    public final ActionType actionType;
    public final long duration;

    public TrackEvent(long timestamp, String sessionId, String pageName, EnterFromMerge enterFrom, EnterMethod enterMethod, ActionType actionType, long duration) {
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.pageName = pageName;
        this.enterFrom = enterFrom;
        this.enterMethod = enterMethod;
        this.actionType = actionType;
        this.duration = duration;
    }
}
