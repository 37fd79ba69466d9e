/*
 * Holds one shared object that code can synchronize on as a common monitor.
 */
package lock;

import org.jetbrains.annotations.NotNull;

public final class Lock {
    @NotNull
    public static final Object LOCK = new Object();
}
