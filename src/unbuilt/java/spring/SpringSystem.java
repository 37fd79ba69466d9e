/*
 * Steps every active spring once per frame and decides whether the frame host keeps being called.
 * activateSpring looks a spring up by id, adds it to the active set and, on the first activation
 * after idle, calls the host's OooO00o. loop advances each moving spring in fixed 1 ms RK4 steps,
 * blends in the leftover time, snaps springs that come to rest and notifies spring and loop
 * listeners. Once no spring is active it marks the system idle and calls the host's OooO0O0.
 */
package spring;

import com.google.common.reflect.OooOOOO_2;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import ad.frame.ChoreographerTicker;

public class SpringSystem {
    /**
     * Map from spring id to Spring that activateSpring reads; an id that is not present makes it
     * throw.
     */
    public final HashMap springsById;
    public final OooOOOO_2 host;
    public final CopyOnWriteArraySet activeSprings;
    public final CopyOnWriteArraySet<SystemListener> loopListeners;
    /**
     * True when the host has not been started; set false on the first activation and back to true
     * when a loop ends with no active spring.
     */
    public boolean idle;

    public SpringSystem(ChoreographerTicker host) {
        this.springsById = new HashMap();
        this.activeSprings = new CopyOnWriteArraySet();
        this.loopListeners = new CopyOnWriteArraySet<>();
        this.idle = true;
        this.host = host;
        // Links the host back to this system.
        host.springSystem = this;
    }

    public final void activateSpring(String springId) {
        Spring spring = (Spring)this.springsById.get(springId);
        if (spring == null) {
            throw new IllegalArgumentException("springId " + springId + " does not reference a registered spring");
        } else {
            this.activeSprings.add(spring);
            // Only the change out of idle calls the host, so several activations before the next
            // loop start it once.
            if (this.idle) {
                this.idle = false;
                this.host.OooO00o();
            }

        }
    }

    public final void loop(double dt) {
        CopyOnWriteArraySet<SystemListener> loopListeners = this.loopListeners;
        // onBeforeLoop listeners run before any spring is stepped.
        for (SystemListener listener : loopListeners) {
            listener.onBeforeLoop();
        }

        CopyOnWriteArraySet activeSprings = this.activeSprings;
        // Iterating the copy-on-write set walks a snapshot, so removals here and activations from
        // listeners do not disturb this pass; a spring added during it is stepped next frame.
        for (Spring spring : (CopyOnWriteArraySet<Spring>) activeSprings) {
            // Removal needs both the physics test and the flag set on an earlier pass, so a spring
            // that settles is removed on the following frame, after its onSpringAtRest call.
            if (spring.isAtRest() && spring.atRest) {
                activeSprings.remove(spring);
            } else {
                // dt is in milliseconds; for example 16.7 becomes 0.0167 s.
                double elapsed = dt / 1000.0;
                boolean atRest = spring.isAtRest();
                if (!atRest || !spring.atRest) {
                    // 限制单帧步长，避免长帧导致积分失真
                    if (elapsed > 0.064) {
                        // A 100 ms frame is stepped as 64 ms, that is 64 substeps.
                        elapsed = 0.064;
                    }
                    // Time left over from earlier frames is carried in timeAccumulator, so frames
                    // that are not whole milliseconds lose nothing.
                    spring.timeAccumulator += elapsed;
                    SpringConfig springConfig = spring.springConfig;
                    double tension = springConfig.tension;
                    Spring.PhysicsState currentState = spring.currentState;
                    double position = currentState.position;
                    double velocity = currentState.velocity;
                    Spring.PhysicsState tempState = spring.tempState;
                    // The first slope of each step uses the end-point trial position kept in
                    // tempState from the previous step, not the current position.
                    double tempPosition = tempState.position;
                    double tempVelocity = tempState.velocity;
                    double timeAccumulator;
                    Spring.PhysicsState previousState;
                    // 以 1ms 固定步长做 RK4 积分
                    while (true) {
                        timeAccumulator = spring.timeAccumulator;
                        previousState = spring.previousState;
                        // Each pass uses up 1 ms; 0.0167 s gives 16 steps and leaves about 0.0007
                        // s for the blend.
                        if (!(timeAccumulator >= 0.001)) {
                            break;
                        }
                        // On the last full step, when less than 1 ms remains, the state before
                        // that step is saved into previousState for the blend below.
                        if ((spring.timeAccumulator = timeAccumulator - 0.001) < 0.001) {
                            previousState.position = position;
                            previousState.velocity = velocity;
                        }
                        double endValue = spring.endValue;
                        double friction = springConfig.friction;
                        // Acceleration is tension times the distance to endValue minus friction
                        // times velocity; slopes at the start, two half steps and the end are
                        // combined with weights 1, 2, 2, 1 over 6.
                        double aAcceleration = (endValue - tempPosition) * tension - friction * velocity;
                        double bVelocity = aAcceleration * 0.001 * 0.5 + velocity;
                        double bAcceleration = (endValue - (velocity * 0.001 * 0.5 + position)) * tension - friction * bVelocity;
                        double cVelocity = bAcceleration * 0.001 * 0.5 + velocity;
                        double cAcceleration = (endValue - (bVelocity * 0.001 * 0.5 + position)) * tension - friction * cVelocity;
                        tempPosition = cVelocity * 0.001 + position;
                        tempVelocity = cAcceleration * 0.001 + velocity;
                        position = ((bVelocity + cVelocity) * 2.0 + velocity + tempVelocity) * 0.16666666666666666 * 0.001 + position;
                        velocity = ((bAcceleration + cAcceleration) * 2.0 + aAcceleration + ((endValue - tempPosition) * tension - friction * tempVelocity)) * 0.16666666666666666 * 0.001 + velocity;
                    }

                    // The locals are written back once, after all substeps.
                    tempState.position = tempPosition;
                    tempState.velocity = tempVelocity;
                    currentState.position = position;
                    currentState.velocity = velocity;
                    if (timeAccumulator > 0.0) {
                        // 用剩余时间在上一状态与当前状态之间插值
                        double alpha = timeAccumulator / 0.001;
                        double previousPosition = previousState.position;
                        double beta = 1.0 - alpha;
                        currentState.position = previousPosition * beta + position * alpha;
                        currentState.velocity = previousState.velocity * beta + velocity * alpha;
                    }

                    // At rest, a spring with tension is snapped exactly to its target, while with
                    // zero tension the target moves to where the spring stopped.
                    if (spring.isAtRest()) {
                        if (tension > 0.0) {
                            currentState.position = spring.endValue;
                        } else {
                            spring.endValue = currentState.position;
                        }
                        // A leftover velocity is zeroed and the spring is activated again by id,
                        // so it stays in the active set.
                        if (0.0 != currentState.velocity) {
                            currentState.velocity = 0.0;
                            spring.system.activateSpring(spring.id);
                        }

                        atRest = true;
                    }

                    boolean wasAtRest;
                    // wasAtRest records that the spring was flagged at rest when this pass began,
                    // meaning it has just been set moving; the flag is then cleared.
                    if (spring.atRest) {
                        spring.atRest = false;
                        wasAtRest = true;
                    } else {
                        wasAtRest = false;
                    }

                    // The flag ends true only if rest was detected in this pass, and the removal
                    // check reads it next frame.
                    if (atRest) {
                        spring.atRest = true;
                    }

                    // Per listener the order is onSpringActivate if it was flagged at rest (it is
                    // moving again), then onSpringUpdate, then onSpringAtRest if it is at rest now.
                    for (SpringListener listener : spring.listeners) {
                        if (wasAtRest) {
                            listener.onSpringActivate();
                        }

                        listener.onSpringUpdate(spring);
                        if (atRest) {
                            listener.onSpringAtRest();
                        }
                    }
                }
            }
        }

        // This is the live set, so springs activated during this loop keep the system from going
        // idle.
        if (activeSprings.isEmpty()) {
            this.idle = true;
        }

        // onAfterLoop listeners run after all springs are stepped.
        for (SystemListener listener : loopListeners) {
            listener.onAfterLoop();
        }

        // The host is told to stop only after the loop listeners have run.
        if (this.idle) {
            this.host.OooO0O0();
        }

    }
}
