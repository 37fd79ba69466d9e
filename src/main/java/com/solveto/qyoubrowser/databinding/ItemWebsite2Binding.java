/*
 * Exposes the delete badge ivDelete and holds the click listener, long-click listener and Nav for
 * the impl to bind. It gives static inflate and bind entry points for R.layout.item_website_2.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and every
 * inflate path ends in ViewDataBinding.inflateInternal.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.data.bean.web.Nav;

/**
 * Typed handle for R.layout.item_website_2, a quick-open tile with its delete badge ivDelete.
 */
public abstract class ItemWebsite2Binding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the impl passes in. The impl shows it according to
   * the Nav's deleteStatus and gives it the tile's click listener.
   */
  @NonNull
  public final ImageView ivDelete;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Kept apart from the click listener because the impl puts it only on the root tile, not on
   * ivDelete.
   */
  @Bindable
  protected View.OnLongClickListener mOnItemLongClickListener;

  @Bindable
  protected Nav mViewModel;

  /**
   * The impl passes one local field, which it uses to watch deleteStatus.
   */
  public ItemWebsite2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setOnItemLongClickListener(@Nullable View.OnLongClickListener onItemLongClickListener);

  @Nullable
  public View.OnLongClickListener getOnItemLongClickListener() {
    return mOnItemLongClickListener;
  }

  public abstract void setViewModel(@Nullable Nav viewModel);

  @Nullable
  public Nav getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWebsite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWebsite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebsite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ItemWebsite2Binding>inflateInternal(inflater, R.layout.item_website_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWebsite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWebsite2Binding>inflateInternal(inflater, R.layout.item_website_2, null, false, component);
  }

  public static ItemWebsite2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWebsite2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_website_2.
    return (ItemWebsite2Binding)bind(component, view, R.layout.item_website_2);
  }
}
