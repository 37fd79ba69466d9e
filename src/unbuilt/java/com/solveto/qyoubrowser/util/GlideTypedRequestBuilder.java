package com.solveto.qyoubrowser.util;

import OoooOo0.o000000O_2;
import OoooOo0.o00000OO_2;
import OoooOo0.o000OOo_2;

import OoooOoo.o000O0_2;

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
 * Each override calls the superclass and casts the result, so chained calls keep this builder
 * type.
 */
public final class GlideTypedRequestBuilder<TranscodeType>
      extends com.bumptech.glide.OooOo00_2 {
  public GlideTypedRequestBuilder(
     @NonNull com.bumptech.glide.OooO0OO_2 glide,
     @NonNull com.bumptech.glide.OooOo_2 requestManager,
     @NonNull Class transcodeClass,
     @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideTypedRequestBuilder OoooO00(@NonNull o0OoO00O requestListener) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OoooO00(requestListener);
  }

  @Override
  @NonNull
  @CheckResult
  public o00ooo.OooOOO_2 OooOo(boolean b) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOo(b);
  }

  @Override
  @NonNull
  @CheckResult
  public o00ooo.OooOOO_2 OooO0oO(@NonNull o000O0_2 decodeFormat) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooO0oO(decodeFormat);
  }

  @Override
  @NonNull
  @CheckResult
  public o00ooo.OooOOO_2 OooO0Oo() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooO0Oo();
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.OooOo00_2 Oooo0o0(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.Oooo0o0(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.OooOo00_2 Oooo0oO(@Nullable o000O000_2 model) {
    // String, Uri and the other model type all go through the same shared model setter instead of
    // the super overrides.
    return (GlideTypedRequestBuilder<TranscodeType>) Oooo0oo(model);
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.OooOo00_2 Oooo0OO(@Nullable Uri model) {
    return (GlideTypedRequestBuilder<TranscodeType>)
        Oooo0oo(model);
  }

  @Override
  @NonNull
  @CheckResult
  public com.bumptech.glide.OooOo00_2 Oooo0o(@Nullable String model) {
    return (GlideTypedRequestBuilder<TranscodeType>) Oooo0oo(model);
  }

  @Override
  @NonNull
  @CheckResult
  public o00ooo.OooOOO_2 OooOo0(
      @NonNull o000000O_2 option,
      @NonNull Object value) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOo0(option, value);
  }

  @Override
  @NonNull
  @CheckResult
  public o00ooo.OooOOO_2 OooOo0O(@NonNull o000OOo_2 signature) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOo0O(signature);
  }

  @Override
  @NonNull
  public o00ooo.OooOOO_2 OooOO0O() {
    // Sets the flag and returns this builder itself, not a copy, so the change mutates a shared
    // instance.
    OooOo0 = true;
    return this;
  }

  @Override
  @NonNull
  @CheckResult
  public o00ooo.OooOOO_2 OooOoO0(
      @NonNull o00000OO_2 transformation) {
    return (GlideTypedRequestBuilder<TranscodeType>)
        OooOoO(transformation, true);
  }

  @Override
  @NonNull
  @CheckResult
  public o00ooo.OooOOO_2 OooOoo(@NonNull o00000OO_2... transformations) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOoo(transformations);
  }

  @Override
  @NonNull
  @CheckResult
  public o00ooo.OooOOO_2 OooOo0o() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOo0o();
  }

  @Override
  @NonNull
  @CheckResult
  public o00ooo.OooOOO_2 OooOOO() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOOO();
  }

  @Override
  @NonNull
  @CheckResult
  public o00ooo.OooOOO_2 OooOOO0() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOOO0();
  }

  @Override
  @NonNull
  @CheckResult
  public o00ooo.OooOOO_2 OooOO0o() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOO0o();
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.OooOo00_2 OooOooo(
      @Nullable o00ooo.OooOo_2 targetListener) {

    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOooo(targetListener);
  }

  @CheckResult
  @Override
  public Object clone() {
    // clone delegates to the typed copy method, so a clone keeps the subclass type.
    return (GlideTypedRequestBuilder<TranscodeType>) super.Oooo00o_2();
  }

  @NonNull
  @CheckResult
  @Override
  public com.bumptech.glide.OooOo00_2 Oooo000_3(
      @NonNull o00ooo.OooOOO_2 o) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.Oooo000_3(o);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooO00o(
      @NonNull o00ooo.OooOOO_2 o) {
    // Routes through the same superclass method as the override just above, so both behave alike.
    return (GlideTypedRequestBuilder<TranscodeType>) super.Oooo000_3(o);
  }

  @CheckResult
  @Override
  public com.bumptech.glide.OooOo00_2 Oooo00o_2() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.Oooo00o_2();
  }

  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooO0o0_2() {
    // Forwards to the builder copy method rather than the options one.
    return (GlideTypedRequestBuilder<TranscodeType>) super.Oooo00o_2();
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooO(
      @Nullable Drawable errorDrawable) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooO(errorDrawable);
  }

  @Override
  @NonNull
  @CheckResult
  public o00ooo.OooOOO_2 OooOOo(@Nullable Drawable drawable) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOOo(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOOo0() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOOo0();
  }

  @Override
  @NonNull
  @CheckResult
  public o00ooo.OooOOO_2 OooOooO() {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooOooO();
  }

  @Override
  @NonNull
  @CheckResult
  public o00ooo.OooOOO_2 OooO0oo(
      @NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooO0oo(downsampleStrategy);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooO0o(@NonNull Class resourceClass) {
    return (GlideTypedRequestBuilder<TranscodeType>) super.OooO0o(resourceClass);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOOOo(int width, int height) {
    return (GlideTypedRequestBuilder<TranscodeType>)
        super.OooOOOo(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOOoo(@NonNull Priority priority) {
    return (GlideTypedRequestBuilder<TranscodeType>)
        super.OooOOoo(priority);
  }
}
