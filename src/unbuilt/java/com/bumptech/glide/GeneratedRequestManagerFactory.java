/*
 * Gives Glide's RequestManagerRetriever a factory, so each request manager it asks for is a
 * com.solveto.qyoubrowser.util.GlideRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {

    @NonNull
    @Override
    public final RequestManager build(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context
    ) {
        // A new instance is built on every call, with all four arguments passed through unchanged.
        return new com.solveto.qyoubrowser.util.GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}
