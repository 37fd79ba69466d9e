/*
 * Declares a single-method callback that takes no arguments and returns nothing.
 */
package support;

public interface VoidCallback {
    void onDone();
}
