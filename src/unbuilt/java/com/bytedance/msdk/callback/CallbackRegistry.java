/*
 * Holds one process-wide callback, installed by setCallback, and queries it through
 * AdLoaderStarter.invoke for the plugin's name, version and signature under codes 10004, 10005 and
 * 10006. Each getter returns null when no callback is set or the result is not a String.
 */
package com.bytedance.msdk.callback;

import bridge.AdLoaderStarter;

import android.util.SparseArray;

import java.util.function.Function;

public class CallbackRegistry {
    /**
     * Static and unsynchronized; each getter uses whatever setCallback stored last, including
     * null.
     */
    private static Function<SparseArray<Object>, Object> callback = null;

    public static String getPluginName() {
        String value = null;
        if (callback != null) {
            Object result = AdLoaderStarter.invoke(10004, String.class, callback);
            if (result instanceof String) {
                value = result.toString();
            }
        }
        return value;
    }


    public static String getPluginVersion() {
        String value = null;
        if (callback != null) {
            Object result = AdLoaderStarter.invoke(10005, String.class, callback);
            if (result instanceof String) {
                value = result.toString();
            }
        }
        return value;
    }


    public static String getPluginSignature() {
        String value = null;
        if (callback != null) {
            Object result = AdLoaderStarter.invoke(10006, String.class, callback);
            if (result instanceof String) {
                value = result.toString();
            }
        }
        return value;
    }

    public static void setCallback(Function<SparseArray<Object>, Object> newCallback) {
        callback = newCallback;
    }
}
