/*
 * Base type for the privacy video list page binding. It exposes the recycler view and the
 * swipe-refresh layout so the caller can set them up directly. It also holds the page and view
 * model variables, which the generated subclass uses for the loading cover and for click handling.
 * The static inflate and bind overloads create that subclass for R.layout.privacy_fragment_list,
 * using the default binding component unless another one is passed.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.privacy_space.PrivacyVideoListFragment;
import com.solveto.qyoubrowser.module.privacy_space.PrivacyVideoListViewModel;

/** Typed handle for R.layout.privacy_fragment_list, the privacy-space video grid with its import button. */
public abstract class PrivacyFragmentListBinding extends ViewDataBinding {
  /**
   * Found by id alone and exposed for the caller to configure.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Read when a click arrives, not during binding.
   */
  @Bindable
  protected PrivacyVideoListFragment mPage;

  /**
   * The source of the isLoading LiveData that drives the loading cover.
   */
  @Bindable
  protected PrivacyVideoListViewModel mViewModel;

  /**
   * The generated subclass calls this with both views taken from its slot table.
   */
  public PrivacyFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setPage(@Nullable PrivacyVideoListFragment page);

  @Nullable
  public PrivacyVideoListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PrivacyVideoListViewModel viewModel);

  @Nullable
  public PrivacyVideoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivacyFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects this binding class for the inflated view.
    return ViewDataBinding.<PrivacyFragmentListBinding>inflateInternal(inflater, R.layout.privacy_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivacyFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PrivacyFragmentListBinding>inflateInternal(inflater, R.layout.privacy_fragment_list, null, false, component);
  }

  public static PrivacyFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this type.
    return (PrivacyFragmentListBinding)bind(component, view, R.layout.privacy_fragment_list);
  }
}
