package com.solveto.qyoubrowser.util;

import OooO0oO.o000000O_2;

import Oooooo.o0000O0;
import Oooooo.o00oO0o_2;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.photoview.PhotoView;

/**
 * Glide-backed image loading for the picture picker.
 */
public final class PhotoGlideLoader implements o000o000.OooO0o_2 {

    /**
     * Lazy holder: the single instance is built on first access to INSTANCE, with class-init
     * thread safety.
     */
    public static final class SingletonHolder {
        public static final PhotoGlideLoader INSTANCE = new PhotoGlideLoader();
    }

    @Override
    public final void OooO00o(Context context, PhotoView imageView, String url, int maxWidth, int maxHeight) {
        // Every entry point bails out silently when this check on the context fails, so no request
        // is started for it.
        if (!o000000O_2.OooO0O0(context)) {
            return;
        }

        ((com.bumptech.glide.OooOo00_2) com.bumptech.glide.OooO0OO_2.OooO0OO(context).OooO0o(context)
                .OooOOOO(url)
                .OooOOOo(maxWidth, maxHeight))
                .Oooo0(imageView);
    }

    @Override
    public final void OooO0O0(Context context) {
        if (!o000000O_2.OooO0O0(context)) {
            return;
        }
        // Applied to the same per-context manager that the load methods use.
        com.bumptech.glide.OooO0OO_2.OooO0OO(context).OooO0o(context).OooOOOo();
    }

    @Override
    public final void OooO0OO(Context context) {
        if (!o000000O_2.OooO0O0(context)) {
            return;
        }
        com.bumptech.glide.OooO0OO_2.OooO0OO(context).OooO0o(context).OooOOo0();
    }

    @Override
    public final void OooO0Oo(Context context, String url, ImageView imageView) {
        if (!o000000O_2.OooO0O0(context)) {
            return;
        }

        ((com.bumptech.glide.OooOo00_2) ((com.bumptech.glide.OooOo00_2) ((com.bumptech.glide.OooOo00_2) ((com.bumptech.glide.OooOo00_2) com.bumptech.glide.OooO0OO_2.OooO0OO(context).OooO0o(context)
                .OooOO0()
                .Oooo0o(url)
                .OooOOOo(180, 180))
                .OooOo0o())
                .OooOoo(new o00oO0o_2(), new o0000O0()))
                .OooOOo0())
                .Oooo0(imageView);
    }

    @Override
    public final void OooO0o(Context context, String url, PhotoView imageView) {
        if (!o000000O_2.OooO0O0(context)) {
            return;
        }
        // No size override here, so the size comes from the target view.
        com.bumptech.glide.OooO0OO_2.OooO0OO(context).OooO0o(context)
                .OooOOOO(url)
                .Oooo0(imageView);
    }

    @Override
    public final void OooO0o0(Context context, String url, ImageView imageView) {
        if (!o000000O_2.OooO0O0(context)) {
            return;
        }

        ((com.bumptech.glide.OooOo00_2) ((com.bumptech.glide.OooOo00_2) ((com.bumptech.glide.OooOo00_2) com.bumptech.glide.OooO0OO_2.OooO0OO(context).OooO0o(context)
                .OooOOOO(url)
                .OooOOOo(200, 200))
                .OooO0Oo())
                .OooOOo0())
                .Oooo0(imageView);
    }


}
