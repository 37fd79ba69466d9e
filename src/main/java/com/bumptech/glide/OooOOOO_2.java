package com.bumptech.glide;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class OooOOOO_2 {

    public interface OooO0O0_2 {}

    public static final class OooO00o_2 {
        public final HashMap<Class<?>, OooOOOO_2.OooO0O0_2> OooO00o;

        public OooO00o_2() {
            this.OooO00o = new HashMap<>();
        }

        /**
         * Entries are keyed by the component's runtime class. Adding a second instance of one
         * class replaces the first, and removal drops whichever instance of that class is stored.
         */
        public OooO00o_2 update(OooOOOO_2.OooO0O0_2 component, boolean enabled) {
            if (enabled) {
                OooO00o.put(component.getClass(), component);
            } else {
                OooO00o.remove(component.getClass());
            }
            return this;
        }
    }

    public final Map<Class<?>, OooOOOO_2.OooO0O0_2> OooO00o;

    public OooOOOO_2(OooOOOO_2.OooO00o_2 builder) {
        // Copies the builder's map, so later builder updates don't reach this instance, and
        // exposes it read-only.
        OooO00o = Collections.unmodifiableMap(new HashMap<>(builder.OooO00o));
    }
}
