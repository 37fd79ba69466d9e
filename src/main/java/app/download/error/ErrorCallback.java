/*
 * Callback that receives a failure's throwable together with a message.
 */
package app.download.error;

public interface ErrorCallback {
    void onError(Throwable throwable, String message);
}
