/*
 * Subclasses Glide's RequestOptions so chained calls keep returning GlideRequestOptions. Most
 * overrides call the superclass method of the same name and cast the result back;
 * transform(Transformation) instead calls the two-argument transform with true, clone returns
 * OooO0o0_2's result, and lock sets isLocked itself and returns this. Each cast relies on the
 * superclass returning this object or a copy of the same runtime class; anything else throws
 * ClassCastException.
 */
package com.solveto.qyoubrowser.util;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.DecodeFormat;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * GlideRequestManager.setRequestOptions stores instances of this class and copies foreign options
 * into one through apply.
 */
public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions {
  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions apply(
       @NonNull com.bumptech.glide.request.BaseRequestOptions<?> o) {
    // Merges the given options into this one; GlideRequestManager calls it on a fresh instance to
    // convert plain RequestOptions.
    return (GlideRequestOptions) super.apply(o);
  }

  @SuppressWarnings("ConstantConditions")
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions OooO0o0_2() {
    // GlideRequestManager calls this just before autoClone when storing defaults.
    return (GlideRequestOptions) super.OooO0o0_2();
  }

  @NonNull
  @Override
  public com.bumptech.glide.request.BaseRequestOptions autoClone() {
    // The returned options are the ones GlideRequestManager keeps as its shared defaults.
    return (GlideRequestOptions) super.autoClone();
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions format(@NonNull DecodeFormat format) {
    return (GlideRequestOptions) super.format(format);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions transform(
       @NonNull Transformation transformation) {
    // Passing true marks the transformation as required, as Glide's own single-argument transform
    // does.
    return (GlideRequestOptions)
        transform(transformation, true);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions OooOooO() {
    return (GlideRequestOptions) super.OooOooO();
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions OooOo0o() {
    return (GlideRequestOptions) super.OooOo0o();
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions OooOo(boolean isTransformationAllowed) {
    return (GlideRequestOptions) super.OooOo(isTransformationAllowed);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions OooOOO() {
    return (GlideRequestOptions) super.OooOOO();
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions OooO(
       @Nullable Drawable drawable) {
    return (GlideRequestOptions) super.OooO(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions OooOOo(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.OooOOo(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions OooOOo0() {
    return (GlideRequestOptions) super.OooOOo0();
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions OooOOO0() {
    return (GlideRequestOptions) super.OooOOO0();
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions downsample(
       @NonNull DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions decode(
       @NonNull Class resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  @CheckResult
  @Override
  public Object clone() {
    // Goes through OooO0o0_2 instead of the superclass clone, then casts to GlideRequestOptions.
    return (GlideRequestOptions) super.OooO0o0_2();
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions set(
       @NonNull Option option,
       @NonNull Object value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions signature(
       @NonNull Key signature) {
    return (GlideRequestOptions) super.signature(signature);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions priority(
       @NonNull Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions override(
      int width, int height) {
    // Width and height are passed through unchanged; the superclass decides how they are checked.
    return (GlideRequestOptions) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions OooOO0o() {
    return (GlideRequestOptions) super.OooOO0o();
  }

  @NonNull
  @Override
  public com.bumptech.glide.request.BaseRequestOptions lock() {
    // Sets the inherited isLocked flag directly and returns the same instance, not a copy.
    isLocked = true;
    return this;
  }

}
