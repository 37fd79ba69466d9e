/*
 * Subclasses Glide's RequestManager so its builders are GlideTypedRequestBuilder instances and its
 * default options are held as GlideRequestOptions. as() builds the typed builder directly; the
 * other builder methods call the superclass and cast, so each cast holds only if the superclass
 * route ends in this as().
 */
package com.solveto.qyoubrowser.util;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;

/**
 * Request manager whose builders are {@link GlideTypedRequestBuilder}s and whose
 * default options are stored as {@link GlideRequestOptions}.
 */
public final class GlideRequestManager extends com.bumptech.glide.RequestManager {


  public GlideRequestManager(
     @NonNull com.bumptech.glide.Glide glide,
     @NonNull Lifecycle lifecycle,
     @NonNull RequestManagerTreeNode treeNode,
     @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }


  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.RequestBuilder OooOO0() {
    return (GlideTypedRequestBuilder) super.OooOO0();
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.RequestBuilder OooOO0O() {
    return (GlideTypedRequestBuilder) super.OooOO0O();
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.RequestBuilder load(@Nullable String string) {
    return (GlideTypedRequestBuilder) super.load(string);
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.RequestBuilder load(@Nullable Uri uri) {
    return (GlideTypedRequestBuilder) super.load(uri);
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideTypedRequestBuilder) super.load(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public com.bumptech.glide.RequestBuilder as(@NonNull Class resourceClass) {
    // resourceClass becomes the builder's transcode class; this manager and its context are shared
    // with every builder it makes.
    return new GlideTypedRequestBuilder<>(
        glide, this, resourceClass, context);
  }

  @Override
  public void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
    // Options of any other class are first copied into a fresh GlideRequestOptions, so the stored
    // field always holds this subclass.
    if (!(requestOptions instanceof GlideRequestOptions)) {
      requestOptions = new GlideRequestOptions().apply(requestOptions);
    }
    // The field is replaced under the instance lock; autoClone makes later edits to the stored
    // options act on a copy.
    synchronized (this) {
      this.requestOptions = requestOptions.OooO0o0_2().autoClone();
    }
  }

}
