/*
 * Applies an InitConfig in a fixed order. Its config function is invoked with code 10001 to set
 * FeatureFlag and, when a one-tap config is present, with code 10003 for a map handed to
 * OneTapSettings. Custom settings and the callback for CallbackRegistry are stored last, so
 * CallbackRegistry's getters return null until this runs or setCallback is called elsewhere. A
 * null config changes nothing.
 */
package com.bytedance.msdk.callback;

import bridge.AdLoaderStarter;

import android.util.SparseArray;

import com.bytedance.sdk.gromore.init.config.InitConfig;

import java.util.Map;
import java.util.function.Function;

public class OneTapConfig {

    public static void applyConfig(InitConfig config) {
        if (config == null) {
            return;
        }
        Function<SparseArray<Object>, Object> function = config.getConfigFunction();
        if (function != null) {
            Object result = AdLoaderStarter.invoke(10001, Boolean.class, function);
            // A non-Boolean result leaves FeatureFlag unchanged.
            if (result instanceof Boolean) {
                FeatureFlag.setEnabled(((Boolean) result).booleanValue());
            }
        }
        if (config.getOneTapConfig() != null) {
            Object result = AdLoaderStarter.invoke(10003, Map.class, function);
            // Only a Map result is logged and applied; any other result leaves OneTapSettings as
            // it was.
            if (result instanceof Map) {
                System.out.println("onetap " + result.toString());
                OneTapSettings.update((Map) result);
            }
        }
        CustomSettings.set(config.getCustomSettings());
        CallbackRegistry.setCallback(config.getCallback());
    }
}
