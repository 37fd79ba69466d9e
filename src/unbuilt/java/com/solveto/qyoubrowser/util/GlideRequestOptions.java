package com.solveto.qyoubrowser.util;

import OoooOo0.o000000O_2;
import OoooOo0.o00000OO_2;
import OoooOo0.o000OOo_2;

import OoooOoo.o000O0_2;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Each override casts the superclass result back so chained calls keep this options type.
 */
public final class GlideRequestOptions extends o00ooo.Oooo000_2 {
  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions OooO00o(
       @NonNull o00ooo.OooOOO_2<?> o) {
    return (GlideRequestOptions) super.OooO00o(o);
  }

  @SuppressWarnings("ConstantConditions")
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooO0o0_2() {
    // Suppression covers the cast on a value the analyzer flags as possibly null.
    return (GlideRequestOptions) super.OooO0o0_2();
  }

  @NonNull
  @Override
  public o00ooo.OooOOO_2 OooO0O0() {
    return (GlideRequestOptions) super.OooO0O0();
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooO0oO(@NonNull o000O0_2 format) {
    return (GlideRequestOptions) super.OooO0oO(format);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOoO0(
       @NonNull o00000OO_2 transformation) {
    return (GlideRequestOptions)
        OooOoO(transformation, true);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOooO() {
    return (GlideRequestOptions) super.OooOooO();
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOo0o() {
    return (GlideRequestOptions) super.OooOo0o();
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOo(boolean isTransformationAllowed) {
    return (GlideRequestOptions) super.OooOo(isTransformationAllowed);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOOO() {
    return (GlideRequestOptions) super.OooOOO();
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooO(
       @Nullable Drawable drawable) {
    return (GlideRequestOptions) super.OooO(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOOo(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.OooOOo(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOOo0() {
    return (GlideRequestOptions) super.OooOOo0();
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOOO0() {
    return (GlideRequestOptions) super.OooOOO0();
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooO0oo(
       @NonNull DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.OooO0oo(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooO0o(
       @NonNull Class resourceClass) {
    return (GlideRequestOptions) super.OooO0o(resourceClass);
  }

  @CheckResult
  @Override
  public Object clone() {
    // clone forwards to the typed copy method so the copy keeps this class.
    return (GlideRequestOptions) super.OooO0o0_2();
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOo0(
       @NonNull o000000O_2 option,
       @NonNull Object value) {
    return (GlideRequestOptions) super.OooOo0(option, value);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOo0O(
       @NonNull o000OOo_2 signature) {
    return (GlideRequestOptions) super.OooOo0O(signature);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOOoo(
       @NonNull Priority priority) {
    return (GlideRequestOptions) super.OooOOoo(priority);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOOOo(
      int width, int height) {
    return (GlideRequestOptions) super.OooOOOo(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public o00ooo.OooOOO_2 OooOO0o() {
    return (GlideRequestOptions) super.OooOO0o();
  }

  @NonNull
  @Override
  public o00ooo.OooOOO_2 OooOO0O() {
    // Sets the flag on this instance and returns it, without copying.
    OooOo0 = true;
    return this;
  }

}
