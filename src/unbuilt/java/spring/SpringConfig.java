/*
 * Holds the tension and friction read by the spring integration; fromTensionAndFriction maps each
 * input through HttpLogger.scaleOffset with fixed constants, but passes zero through as zero.
 */
package spring;

import app.helpers.HttpLogger;

public final class SpringConfig {
    public final double tension;
    public final double friction;

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }

    public static SpringConfig fromTensionAndFriction(double tension, double friction) {
        return new SpringConfig(tension == 0.0 ? 0.0 : HttpLogger.scaleOffset(tension, 30.0, 3.62, 194.0),
                friction != 0.0 ? HttpLogger.scaleOffset(friction, 8.0, 3.0, 25.0) : 0.0);
    }
    /**
     * Config every new Spring starts with.
     */
    public static final SpringConfig DEFAULT = fromTensionAndFriction(40.0, 7.0);
}
