/*
 * Exposes the delete-mark TextView, holds the click listener and SearchHistory for the subclass to
 * bind, and gives static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_search_history_text. bind casts the binding
 * the library makes for an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solveto.qyoubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.data.bean.SearchHistory;

/** Typed handle for R.layout.item_search_history_text: one search-history chip and its delete mark. */
public abstract class ItemSearchHistoryTextBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass passes in. The impl binds both the
   * click listener and the row's delete flag to it.
   */
  @NonNull
  public final TextView checkBoxItemSelectTypeSearch;

  /**
   * Written only by the subclass setters; the getters read these fields without taking the lock.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected SearchHistory mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may watch; the impl passes 1 for the
   * delete flag.
   */
  public ItemSearchHistoryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkBoxItemSelectTypeSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxItemSelectTypeSearch = checkBoxItemSelectTypeSearch;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable SearchHistory viewModel);

  @Nullable
  public SearchHistory getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchHistoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHistoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the view is not added to root, which then only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemSearchHistoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryTextBinding>inflateInternal(inflater, R.layout.item_search_history_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryTextBinding>inflateInternal(inflater, R.layout.item_search_history_text, null, false, component);
  }

  public static ItemSearchHistoryTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_search_history_text.
    return (ItemSearchHistoryTextBinding)bind(component, view, R.layout.item_search_history_text);
  }
}
