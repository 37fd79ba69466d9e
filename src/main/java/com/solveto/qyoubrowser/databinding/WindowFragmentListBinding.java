/*
 * Gives typed access to the window grid layout: the header action frame, the RecyclerView, the
 * SwipeRefreshLayout and two bindable variables, the window list page and its view model. inflate
 * builds the views, and bind wraps views already inflated from window_fragment_list. Both go
 * through the library's ViewDataBinding with that layout id. The variables are written through the
 * abstract setters that the concrete binding implements and are read back through the getters.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.home_page.window_list.WindowListFragment;
import com.solveto.qyoubrowser.module.home_page.window_list.WindowListViewModel;

/** Typed handle for R.layout.window_fragment_list, the window grid page with its header buttons. */
public abstract class WindowFragmentListBinding extends ViewDataBinding {
  /**
   * Header frame holding the page's buttons, supplied with the other views by the concrete
   * binding.
   */
  @NonNull
  public final FrameLayout layoutPageAction;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container; its listener and refreshing state are set by the code that uses
   * this binding, not here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected WindowListFragment mPage;

  @Bindable
  protected WindowListViewModel mViewModel;

  /**
   * _localFieldCount tells the library how many observable fields to watch.
   */
  public WindowFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutPageAction, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPageAction = layoutPageAction;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setPage(@Nullable WindowListFragment page);

  @Nullable
  public WindowListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WindowListViewModel viewModel);

  @Nullable
  public WindowListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WindowFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowFragmentListBinding>inflateInternal(inflater, R.layout.window_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WindowFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout params from a container are not applied to the root.
    return ViewDataBinding.<WindowFragmentListBinding>inflateInternal(inflater, R.layout.window_fragment_list, null, false, component);
  }

  public static WindowFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of window_fragment_list, as the cast expects this layout's
    // binding.
    return (WindowFragmentListBinding)bind(component, view, R.layout.window_fragment_list);
  }
}
