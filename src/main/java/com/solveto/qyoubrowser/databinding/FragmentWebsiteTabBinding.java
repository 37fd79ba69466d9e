/*
 * Exposes the tab segment and view pager of fragment_website_tab together with the page and view
 * model variables. Every inflate and bind overload ends in the library's inflateInternal or bind
 * call with R.layout.fragment_website_tab. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The tab bar and pager are handed out so the page can
 * connect them; nothing here links the two.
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

import com.welsalia.base.widget.itab.IQMUITabSegment;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.home_page.website_tab.WebsiteTabFragment;
import com.solveto.qyoubrowser.module.home_page.website_tab.WebsiteTabViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentWebsiteTabBinding extends ViewDataBinding {
  @NonNull
  public final IQMUITabSegment tabLayout;

  @NonNull
  public final QMUIViewPager viewPager;

  @Bindable
  protected WebsiteTabFragment mPage;

  @Bindable
  protected WebsiteTabViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the subclass
   * passes zero.
   */
  public FragmentWebsiteTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IQMUITabSegment tabLayout, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass only stores the page, with no dirty bit or rebind, so setting it changes no view
   * by itself.
   */
  public abstract void setPage(@Nullable WebsiteTabFragment page);

  @Nullable
  public WebsiteTabFragment getPage() {
    return mPage;
  }

  /**
   * Stored the same way as the page, so the view model is only reachable through getViewModel.
   */
  public abstract void setViewModel(@Nullable WebsiteTabViewModel viewModel);

  @Nullable
  public WebsiteTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebsiteTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false mean the caller must place getRoot() into its
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebsiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebsiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params, and attachToRoot decides whether the view is
    // added to it right away.
    return ViewDataBinding.<FragmentWebsiteTabBinding>inflateInternal(inflater, R.layout.fragment_website_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebsiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebsiteTabBinding>inflateInternal(inflater, R.layout.fragment_website_tab, null, false, component);
  }

  public static FragmentWebsiteTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebsiteTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_website_tab, because the result is cast to
    // this type.
    return (FragmentWebsiteTabBinding)bind(component, view, R.layout.fragment_website_tab);
  }
}
