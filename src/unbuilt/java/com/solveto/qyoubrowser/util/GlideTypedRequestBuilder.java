/*
 * Typed RequestBuilder created by GlideRequestManager.as, whose overrides keep chained calls
 * returning GlideTypedRequestBuilder. Most call the superclass method of the same name and cast;
 * the String, Uri and o000O000_2 loads go through loadGeneric, apply and Oooo000_3 share one
 * superclass call, clone, OooO0o0_2 and Oooo00o_2 all return super.Oooo00o_2, and lock sets
 * isLocked itself. TranscodeType appears only in these casts, which are unchecked, so it is never
 * verified at run time; each cast holds only while the superclass returns this object or a copy of
 * the same class.
 */
package com.solveto.qyoubrowser.util;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.DecodeFormat;

import Ooooooo.o0OoO00O;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import o000oOoO.o000O000_2;

/**
 * The superclass is used raw, so methods here take and return untyped Option, Transformation and
 * Class values.
 */
public final class GlideTypedRequestBuilder<TranscodeType>
      extends com.bumptech.glide.RequestBuilder {
  /**
   * transcodeClass is the resourceClass passed to GlideRequestManager.as.
   */
  public GlideTypedRequestBuilder(
     @NonNull com.bumptech.glide.Glide glide,
     @NonNull com.bumptech.glide.RequestManager requestManager,
     @NonNull Class transcodeClass,
     @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideTypedRequestBuilder OoooO00(@NonNull o0OoO00O requestListener) {
    // The listener type is passed through unchanged and the result cast back to this builder.
    return (GlideTypedRequestBuilder<TranscodeType>) super.OoooO00(requestListener);
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.request.BaseRequestOptions OooOo(boolean b) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOo(b);
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.request.BaseRequestOptions format(@NonNull DecodeFormat decodeFormat) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.format(decodeFormat);
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.request.BaseRequestOptions OooO0Oo() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooO0Oo();
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    // Unlike the other load overloads, the Integer resource form goes through the superclass load
    // rather than loadGeneric.
    return (GlideTypedRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.RequestBuilder Oooo0oO(@Nullable o000O000_2 model) {
    // Hands the model straight to loadGeneric, the same path the String and Uri overloads take.
    return (GlideTypedRequestBuilder<TranscodeType>) loadGeneric(model);
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.RequestBuilder load(@Nullable Uri model) {
    return (GlideTypedRequestBuilder<TranscodeType>)
        loadGeneric(model);
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.RequestBuilder load(@Nullable String model) {
    return (GlideTypedRequestBuilder<TranscodeType>) loadGeneric(model);
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.request.BaseRequestOptions set(
      @NonNull Option option,
      @NonNull Object value) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.request.BaseRequestOptions signature(@NonNull Key signature) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.signature(signature);
  }

  @Override
  @NonNull
  public com.bumptech.glide.request.BaseRequestOptions lock() {
    // Sets the inherited isLocked flag directly and returns the same builder, not a copy.
    isLocked = true;
    return this;
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.request.BaseRequestOptions transform(
      @NonNull Transformation transformation) {
    // Passing true marks the single transformation as required, as Glide's own single-argument
    // transform does.
    return (GlideTypedRequestBuilder<TranscodeType>)
        transform(transformation, true);
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.request.BaseRequestOptions transform(@NonNull Transformation... transformations) {
    // The varargs form is left to the superclass, which receives the whole array as given.
    return (GlideTypedRequestBuilder<TranscodeType>) super.transform(transformations);
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.request.BaseRequestOptions OooOo0o() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOo0o();
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.request.BaseRequestOptions OooOOO() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOOO();
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.request.BaseRequestOptions OooOOO0() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOOO0();
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.request.BaseRequestOptions OooOO0o() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOO0o();
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.RequestBuilder OooOooo(
      @Nullable o00ooo.OooOo_2 targetListener) {

    // The target listener is forwarded unchanged and the result cast back to this builder.
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOooo(targetListener);
  }

  @CheckResult
  @Override
  public Object clone() {
    // Returns super.Oooo00o_2 instead of Object.clone, the same call Oooo00o_2 and OooO0o0_2 below
    // make.
    return (GlideTypedRequestBuilder<TranscodeType>) super.Oooo00o_2();
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.RequestBuilder Oooo000_3(
      @NonNull com.bumptech.glide.request.BaseRequestOptions o) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.Oooo000_3(o);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions apply(
      @NonNull com.bumptech.glide.request.BaseRequestOptions o) {
    // apply routes to the superclass Oooo000_3, so it and the override above produce the same
    // result for the same options.
    return (GlideTypedRequestBuilder<TranscodeType>) super.Oooo000_3(o);
  }

  @CheckResult
  @Override
  public com.bumptech.glide.RequestBuilder Oooo00o_2() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.Oooo00o_2();
  }

  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions OooO0o0_2() {
    // Shares super.Oooo00o_2 with clone, so both return the same kind of result.
    return (GlideTypedRequestBuilder<TranscodeType>) super.Oooo00o_2();
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions OooO(
      @Nullable Drawable errorDrawable) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooO(errorDrawable);
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.request.BaseRequestOptions OooOOo(@Nullable Drawable drawable) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOOo(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions OooOOo0() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOOo0();
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.request.BaseRequestOptions OooOooO() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOooO();
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.request.BaseRequestOptions downsample(
      @NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions decode(@NonNull Class resourceClass) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.decode(resourceClass);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions override(int width, int height) {
    // Width and height go to the superclass unchanged; any range check happens there.
    return (GlideTypedRequestBuilder<TranscodeType>)
        super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.request.BaseRequestOptions priority(@NonNull Priority priority) {
    return (GlideTypedRequestBuilder<TranscodeType>)
        super.priority(priority);
  }
}
