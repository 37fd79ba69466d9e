/*
 * Abstract binding for fragment_set_password exposing setPasswordHint, setPasswordHint1 and
 * verifyCode as final fields, plus the page and view model that a subclass stores through the
 * abstract setters. The subclass constructor passes the three views in that order. The inflate
 * overloads funnel into inflateInternal with R.layout.fragment_set_password, and the bind
 * overloads funnel into the library bind. Both use the default component when none is passed.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.home_page.search_history_list.SearchHistoryListFragment;
import com.solveto.qyoubrowser.module.home_page.search_history_list.SearchHistoryListViewModel;

/** Typed handle for R.layout.fragment_search_history_list: the search bar and the history chips. */
public abstract class FragmentSearchHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout searchEmptyBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final EditText searchEditText;

  @Bindable
  protected SearchHistoryListFragment mPage;

  @Bindable
  protected SearchHistoryListViewModel mViewModel;

  public FragmentSearchHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout searchEmptyBox, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The references are assigned once here and are final, so they cannot be swapped for other
    // views later; the argument order must match the field order.
    this.searchEmptyBox = searchEmptyBox;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.searchEditText = searchEditText;
  }

  public abstract void setPage(@Nullable SearchHistoryListFragment page);

  @Nullable
  public SearchHistoryListFragment getPage() {
    // Null until a subclass setter stores a page.
    return mPage;
  }

  public abstract void setViewModel(@Nullable SearchHistoryListViewModel viewModel);

  @Nullable
  public SearchHistoryListViewModel getViewModel() {
    // Null until a subclass setter stores a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentSearchHistoryListBinding>inflateInternal(inflater, R.layout.fragment_search_history_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHistoryListBinding>inflateInternal(inflater, R.layout.fragment_search_history_list, null, false, component);
  }

  public static FragmentSearchHistoryListBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must come from this layout.
    return (FragmentSearchHistoryListBinding)bind(component, view, R.layout.fragment_search_history_list);
  }
}
