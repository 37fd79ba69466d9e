package com.bumptech.glide;

import pool.ArrayPool;

import cache.MemoryCache;

import engine.EngineConfig;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

/**
 * Context wrapper bundling the pool, registry, cache, listeners, options and component registry
 * passed in. Every field except OooOO0 is fixed at construction.
 */
public final class OooOOO_2 extends ContextWrapper {

    public final ArrayPool OooO0OO;
    public final Registry OooO0O0;
    public final OooO0OO_2.OooO00o_2 OooO0Oo;
    public final MemoryCache OooO0oO;
    public final List<request.RequestListener<Object>> OooO0o0;
    public final Map<Class<?>, Oooo000_2<?, ?>> OooO0o;
    public final EngineConfig OooO00o;
    public final OooOOOO_2 OooO0oo;
    public final int OooO;

    /**
     * Assigned after construction; per the annotation, access must hold this object's lock.
     */
    @GuardedBy("this")
    @Nullable
    public request.Engine OooOO0;

    public OooOOO_2(
            @NonNull Context context,
            @NonNull EngineConfig engineConfig,
            @NonNull Registry registry,
            @NonNull ArrayPool arrayPool,
            @NonNull OooO0o_2 requestHandlerFactory,
            @NonNull ArrayMap<Class<?>, Oooo000_2<?, ?>> transitionOptionsMap,
            @NonNull List<request.RequestListener<Object>> defaultRequestListeners,
            @NonNull MemoryCache memoryCache,
            @NonNull OooOOOO_2 componentRegistry,
            int logLevel) {
        // Wraps the application context rather than the caller's, so holding this object does not
        // keep an activity alive.
        super(context.getApplicationContext());
        this.OooO00o = engineConfig;
        this.OooO0O0 = registry;
        this.OooO0OO = arrayPool;
        this.OooO0Oo = requestHandlerFactory;
        // The listener list and options map are kept by reference, so later changes by the caller
        // show through here.
        this.OooO0o0 = defaultRequestListeners;
        this.OooO0o = transitionOptionsMap;
        this.OooO0oO = memoryCache;
        this.OooO0oo = componentRegistry;
        this.OooO = logLevel;
    }

    /**
     * Shared default instance, marked as visible for tests.
     */
    @VisibleForTesting
    public static final OooO0O0_2 OooOO0O = new OooO0O0_2<>();
}
