/*
 * Base binding for item_hot_banner. It carries a click listener and a SearchText variable but
 * exposes no views. Callers create it through the static inflate or bind overloads, which all end
 * in inflateInternal or bind with R.layout.item_hot_banner. The subclass implements the two
 * setters that feed the layout's expressions.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.data.bean.SearchText;

public abstract class ItemHotBannerBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected SearchText mViewModel;

  /**
   * No view fields are passed because the layout's views are reached only through its expressions.
   */
  public ItemHotBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the subclass decides which views get the listener and when; the getter returns only
   * what was stored.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * The SearchText item supplies the row's data, and replacing it is left to the subclass's rebind
   * logic.
   */
  public abstract void setViewModel(@Nullable SearchText viewModel);

  @Nullable
  public SearchText getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHotBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null parent with attachToRoot false leaves placing getRoot() to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotBannerBinding>inflateInternal(inflater, R.layout.item_hot_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotBannerBinding>inflateInternal(inflater, R.layout.item_hot_banner, null, false, component);
  }

  public static ItemHotBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_hot_banner, because the result is cast to this type.
    return (ItemHotBannerBinding)bind(component, view, R.layout.item_hot_banner);
  }
}
