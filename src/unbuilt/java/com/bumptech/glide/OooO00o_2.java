package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import manager.AsyncResult;
import manager.RequestNode;
import manager.SplashAdLoader;

/**
 * Returns a new GlideRequestManager for the given arguments on every call; nothing is reused
 * between calls.
 */
public final class OooO00o_2 implements SplashAdLoader.Factory {

    @NonNull
    @Override
    public final OooOo_2 OooO00o(
            @NonNull OooO0OO_2 component,
            @NonNull AsyncResult asyncResult,
            @NonNull RequestNode requestNode,
            @NonNull Context context
    ) {
        return new com.solveto.qyoubrowser.util.GlideRequestManager(component, asyncResult, requestNode, context);
    }
}
