/*
 * Drives a SpringSystem once per display frame through Choreographer callbacks, passing it the
 * milliseconds elapsed since the previous frame. OooO00o starts the loop and OooO0O0 stops it. The
 * frame callback shares the running flag and lastFrameTime with them, and it re-posts itself only
 * while running is set and a spring system is present.
 */
package ad.frame;

import android.annotation.TargetApi;
import android.os.SystemClock;
import android.view.Choreographer;

import com.google.common.reflect.OooOOOO_2;

import spring.SpringSystem;

@TargetApi(16)
public final class ChoreographerTicker extends OooOOOO_2 {
    public long lastFrameTime;
    public final Choreographer choreographer;

    public final Choreographer.FrameCallback frameCallback;

    public boolean running;
    public ChoreographerTicker(Choreographer choreographer) {
        super(1);
        this.choreographer = choreographer;
        frameCallback = new Choreographer.FrameCallback() {
            @Override
            public final void doFrame(long frameTimeNanos) {
                if (running) {
                    if (springSystem != null) {
                        // Elapsed time comes from uptimeMillis rather than frameTimeNanos, so if
                        // lastFrameTime is 1000 and now is 1016, loop receives 16.
                        long currentTime = SystemClock.uptimeMillis();
                        ((SpringSystem) springSystem).loop(currentTime - lastFrameTime);
                        lastFrameTime = currentTime;
                        choreographer.postFrameCallback(frameCallback);
                    }
                }
            }
        };
    }

    @Override
    public final void OooO00o() {
        if (!running) {
            running = true;
            lastFrameTime = SystemClock.uptimeMillis();
            // Removing before posting keeps this ticker to at most one pending callback.
            choreographer.removeFrameCallback(frameCallback);
            choreographer.postFrameCallback(frameCallback);
        }
    }

    @Override
    public final void OooO0O0() {
        this.running = false;
        choreographer.removeFrameCallback(frameCallback);
    }
}
