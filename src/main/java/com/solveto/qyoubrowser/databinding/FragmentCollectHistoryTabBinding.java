/*
 * Gives typed access to the TabLayout and ViewPager of R.layout.fragment_collect_history_tab. It
 * also holds two bindable variables, the page fragment and its view model, read through plain
 * getters and written through abstract setters. Static inflate overloads create a new view tree
 * and bind overloads wrap an existing one; both end in ViewDataBinding calls that carry this
 * layout id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.CollectHistoryTabFragment;
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.CollectHistoryTabViewModel;

/**
 * Typed handle for R.layout.fragment_collect_history_tab: the bookmark / history tabs and pager,
 * with the add, edit and delete buttons bound to the page.
 */
public abstract class FragmentCollectHistoryTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CollectHistoryTabFragment mPage;

  @Bindable
  protected CollectHistoryTabViewModel mViewModel;

  /**
   * Takes the two id-bearing views from the subclass, which finds them through its id table. The
   * local field count sets how many observables the base class can track.
   */
  public FragmentCollectHistoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the fragment and schedules a rebind; getPage reads
   * it back.
   */
  public abstract void setPage(@Nullable CollectHistoryTabFragment page);

  @Nullable
  public CollectHistoryTabFragment getPage() {
    return mPage;
  }

  /**
   * Setting a new view model makes the subclass move its LiveData observation to that model's
   * editable flag on the next pass.
   */
  public abstract void setViewModel(@Nullable CollectHistoryTabViewModel viewModel);

  @Nullable
  public CollectHistoryTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<FragmentCollectHistoryTabBinding>inflateInternal(inflater, R.layout.fragment_collect_history_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectHistoryTabBinding>inflateInternal(inflater, R.layout.fragment_collect_history_tab, null, false, component);
  }

  public static FragmentCollectHistoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectHistoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object returned is whatever binding the library maps
    // to this layout id.
    return (FragmentCollectHistoryTabBinding)bind(component, view, R.layout.fragment_collect_history_tab);
  }
}
