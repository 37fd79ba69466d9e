/*
 * Holds a volatile static instance slot and an Android Handler field, both unset until assigned
 * elsewhere.
 */
package app.download;

import android.os.Handler;

public final class MainHandlerHolder {
    public static volatile MainHandlerHolder instance;
    public Handler handler = null;
}
