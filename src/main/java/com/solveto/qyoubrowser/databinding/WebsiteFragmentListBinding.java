/*
 * Gives typed access to the category grid layout: its RecyclerView plus two bindable variables,
 * the page fragment and its view model. Callers get an instance from inflate, which creates the
 * views, or from bind, which wraps views already inflated from the same layout. Both go through
 * the library's ViewDataBinding with this layout's id. The variables are written only through the
 * abstract setters, which the concrete binding implements, and are read back through the getters.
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
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.WebsiteListFragment;
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.WebsiteListViewModel;

/**
 * Typed handle for R.layout.website_fragment_list, the category grid page.
 */
public abstract class WebsiteFragmentListBinding extends ViewDataBinding {
  /**
   * The layout's list view, handed in by the concrete binding when it is built; never null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Backing field of getPage; stays null until setPage is called.
   */
  @Bindable
  protected WebsiteListFragment mPage;

  @Bindable
  protected WebsiteListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding watches for change.
   */
  public WebsiteFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable WebsiteListFragment page);

  @Nullable
  public WebsiteListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WebsiteListViewModel viewModel);

  @Nullable
  public WebsiteListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebsiteFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebsiteFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebsiteFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebsiteFragmentListBinding>inflateInternal(inflater, R.layout.website_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebsiteFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<WebsiteFragmentListBinding>inflateInternal(inflater, R.layout.website_fragment_list, null, false, component);
  }

  public static WebsiteFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebsiteFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of website_fragment_list, since the layout id decides which
    // binding class is built and the cast expects this one.
    return (WebsiteFragmentListBinding)bind(component, view, R.layout.website_fragment_list);
  }
}
