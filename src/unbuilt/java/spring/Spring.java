/*
 * Holds one animated value: its target endValue, current, previous and scratch physics states, a
 * config, listeners and a unique id. setEndValue changes the target and asks the owning
 * SpringSystem to activate the spring by id, which throws unless the system's map already holds
 * that id. SpringSystem.loop then advances the states and clears or sets atRest.
 */
package spring;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Spring {
    public double endValue;
    /**
     * Each new spring takes the next value, so ids read spring:0, spring:1 and so on.
     */
    public static int idCounter = 0;
    public final PhysicsState previousState;
    public final SpringSystem system;

    public Spring(SpringSystem system) {

        this.currentState = new PhysicsState();
        this.previousState = new PhysicsState();
        this.tempState = new PhysicsState();
        this.atRest = true;
        this.timeAccumulator = 0.0;
        this.listeners = new CopyOnWriteArraySet<>();
        this.system = system;
        StringBuilder sb = new StringBuilder();
        sb.append("spring:");
        sb.append(idCounter);
        ++idCounter;
        this.id = sb.toString();
        SpringConfig config = SpringConfig.DEFAULT;
        if (config == null) {
            throw new IllegalArgumentException("springConfig is required");
        } else {
            this.springConfig = config;
        }
    }

    /**
     * Both velocity and distance to endValue must be within 0.005. With zero tension only
     * velocity counts.
     */
    public final boolean isAtRest() {
        return Math.abs(this.currentState.velocity) <= 0.005 && (Math.abs(this.endValue - this.currentState.position) <= 0.005 || this.springConfig.tension == 0.0);
    }

    public final void setEndValue(double endValue) {
        // The update is skipped only when the target is unchanged and the spring is at rest; a
        // moving spring is reactivated even with the same target.
        if (this.endValue != endValue || !this.isAtRest()) {
            this.endValue = endValue;
            this.system.activateSpring(this.id);
            Iterator<SpringListener> iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                SpringListener listener = iterator.next();
                listener.onSpringEndStateChange();
            }
        }
    }
    public SpringConfig springConfig;
    public final CopyOnWriteArraySet<SpringListener> listeners;
    /**
     * Position and velocity of the spring at one moment.
     */
    public static final class PhysicsState {
        public double position;
        public double velocity;
    }

    public final PhysicsState currentState;
    public final PhysicsState tempState;
    public double timeAccumulator;
    public final String id;
    /**
     * Starts true; loop compares this flag with isAtRest to detect when a spring starts moving
     * again or settles.
     */
    public boolean atRest;
}
