/*
 * Runs one of two actions, chosen by the type given at construction. Type 0 treats action as an
 * AsyncTask and hands its result's value to each success listener, or its error to each failure
 * listener when the value is null. Any other type treats action as a ReadyState.ReadyCallback,
 * clears its owner's ready flag and calls onReady. An action that does not match the type throws
 * ClassCastException.
 */
package support;

import java.util.ArrayList;
import java.util.Iterator;

import logging.Logger;
import state.ReadyState;

public final class ResultDispatcher implements Runnable {
    public final Object action;
    public final int type;

    public ResultDispatcher(Object action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Deliver the task's value or error to the matching listeners.
                AsyncTask task = (AsyncTask) this.action;
                AsyncResult result = task.result;
                // When the result is null, no listener is called and run simply returns.
                if (result != null) {
                    Object value = result.value;
                    if (value != null) {
                        synchronized (task) {
                            // Listeners run on a copy while the task's monitor is held, so a
                            // listener that adds or removes listeners on the same thread causes no
                            // ConcurrentModificationException.
                            ArrayList copyListeners = new ArrayList<>(task.successListeners);
                            Iterator iterator = copyListeners.iterator();
                            while (iterator.hasNext()) {
                                ResultListener callback = (ResultListener) iterator.next();
                                callback.onResult(value);
                            }
                        }
                    } else {
                        Throwable error = result.error;
                        synchronized (task) {
                            ArrayList copyErrorListeners = new ArrayList<>(task.failureListeners);
                            // When there are no failure listeners, the error is logged as a
                            // warning instead of being dropped silently.
                            if (copyErrorListeners.isEmpty()) {
                                Logger.warning("Lottie encountered an error but no failure listener was added:", error);
                            } else {
                                Iterator errorIterator = copyErrorListeners.iterator();
                                while (errorIterator.hasNext()) {
                                    ResultListener errorListener = (ResultListener) errorIterator.next();
                                    errorListener.onResult(error);
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // Clear the flag on the owning state, then run its callback.
                ReadyState.ReadyCallback readyCallback = (ReadyState.ReadyCallback) this.action;
                ReadyState readyState = readyCallback.owner;
                // The flag is cleared before onReady runs, so onReady already sees ready as false.
                readyState.ready = false;
                readyState.onReady();
                break;
        }
    }
}
