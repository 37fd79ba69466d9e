package com.solveto.qyoubrowser.util;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import o00Oo0.o0O0O00;
import o00Oo0.o0ooOOo_2;

/**
 * Request manager whose builders are {@link GlideTypedRequestBuilder}s and whose
 * default options are stored as {@link GlideRequestOptions}.
 */
public final class GlideRequestManager extends com.bumptech.glide.OooOo_2 {


  public GlideRequestManager(
     @NonNull com.bumptech.glide.OooO0OO_2 glide,
     @NonNull o0ooOOo_2 lifecycle,
     @NonNull o0O0O00 requestTracker,
     @NonNull Context context) {
    super(glide, lifecycle, requestTracker, context);
  }


  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.OooOo00_2 OooOO0() {
    // The casts assume builders returned by the superclass are GlideTypedRequestBuilder; any other
    // type fails here with a ClassCastException.
    return (GlideTypedRequestBuilder) super.OooOO0();
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.OooOo00_2 OooOO0O() {
    return (GlideTypedRequestBuilder) super.OooOO0O();
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.OooOo00_2 OooOOOO(@Nullable String string) {
    return (GlideTypedRequestBuilder) super.OooOOOO(string);
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.OooOo00_2 OooOOO0(@Nullable Uri uri) {
    return (GlideTypedRequestBuilder) super.OooOOO0(uri);
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.OooOo00_2 OooOOO(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideTypedRequestBuilder) super.OooOOO(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.OooOo00_2 OooO(@NonNull Class resourceClass) {
    // Every builder this manager creates is typed, which the casts above rely on.
    return new GlideTypedRequestBuilder<>(
        OooO0O0, this, resourceClass, OooO0OO);
  }

  @Override
  public void OooOOo(@NonNull o00ooo.Oooo000_2 requestOptions) {
    // Options of another type are copied into a fresh GlideRequestOptions so the stored defaults
    // always have this type.
    if (!(requestOptions instanceof GlideRequestOptions)) {
      requestOptions = new GlideRequestOptions().OooO00o(requestOptions);
    }
    synchronized (this) {
      // The options are copied before the final call, so later changes to the caller's object do
      // not reach the stored defaults; the lock guards the write.
      OooOO0O = requestOptions.OooO0o0_2().OooO0O0();
    }
  }

}
