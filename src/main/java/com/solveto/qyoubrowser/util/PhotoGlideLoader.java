/*
 * Serves the picture picker's ImageEngine with Glide: every method first passes the context to
 * assertValidRequest and returns without doing anything if it fails, then works through
 * Glide.with(context). Full images are capped at the caller's bounds, grid cells get a 200x200
 * center crop and album covers a scaled, rounded bitmap, while pause and resume forward to the
 * context's request manager.
 */
package com.solveto.qyoubrowser.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Glide-backed image loading for the picture picker.
 */
public final class PhotoGlideLoader implements ImageEngine {

    /**
     * INSTANCE is built when this nested class is first loaded, which the JVM does once, so the
     * shared loader needs no locking.
     */
    public static final class SingletonHolder {
        public static final PhotoGlideLoader INSTANCE = new PhotoGlideLoader();
    }

    @Override
    public final void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // On a rejected context no request starts, so the ImageView keeps whatever it showed
        // before.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public final void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public final void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    @Override
    public final void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // The 180x180 size is halved by sizeMultiplier to about 90x90; CenterCrop runs before
        // RoundedCorners, so the 8 px radius applies to the cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public final void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Without override, Glide sizes the request from the ImageView.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public final void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }


}
