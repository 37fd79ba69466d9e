/*
 * Abstract binding for collect_history_fragment_list that exposes the RecyclerView and holds two
 * variables: the list fragment and its view model, which subclasses set through setPage and
 * setViewModel. The static helpers inflate a fresh view or bind an existing one. The overloads
 * without a component pass the default binding component, and the deprecated ones accept any
 * component object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list.CollectHistoryListFragment;
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list.CollectHistoryListViewModel;

/**
 * Typed handle for R.layout.collect_history_fragment_list, the bookmark or history list of one tab.
 */
public abstract class CollectHistoryFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CollectHistoryListFragment mPage;

  @Bindable
  protected CollectHistoryListViewModel mViewModel;

  public CollectHistoryFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete class stores the value. getPage returns the last value set, or null before any
   * set.
   */
  public abstract void setPage(@Nullable CollectHistoryListFragment page);

  @Nullable
  public CollectHistoryListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CollectHistoryListViewModel viewModel);

  @Nullable
  public CollectHistoryListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CollectHistoryFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectHistoryFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectHistoryFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectHistoryFragmentListBinding>inflateInternal(inflater, R.layout.collect_history_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CollectHistoryFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<CollectHistoryFragmentListBinding>inflateInternal(inflater, R.layout.collect_history_fragment_list, null, false, component);
  }

  public static CollectHistoryFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectHistoryFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the binding the framework returns for it is cast to
    // this type.
    return (CollectHistoryFragmentListBinding)bind(component, view, R.layout.collect_history_fragment_list);
  }
}
