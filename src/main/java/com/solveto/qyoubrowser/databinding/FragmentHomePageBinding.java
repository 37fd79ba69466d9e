/*
 * Holds typed references to eleven views of R.layout.fragment_home_page, among them two tab
 * segments and two pagers, plus the bindable HomePageActivity page and HomePageViewModel. A
 * subclass resolves the views and passes them to the constructor, which fixes them in final
 * fields. The subclass also implements the abstract setters, while the getters here return the
 * stored values. The static inflate and bind overloads reach ViewDataBinding with this layout id
 * and supply DataBindingUtil's default component when none is given.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.home_page.HomePageActivity;
import com.solveto.qyoubrowser.module.home_page.HomePageViewModel;
import com.welsalia.base.widget.itab.IQMUITabSegment;

/**
 * Typed handle for R.layout.fragment_home_page, the second home screen with its two tab pagers and
 * its site-search overlay.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
  /**
   * Final, non-null and set once in the constructor, these fields keep pointing at the same views
   * for the lifetime of the binding.
   */
  @NonNull
  public final QMUIRoundLinearLayout button;

  @NonNull
  public final RecyclerView dialogRecyclerView;

  @NonNull
  public final TextView tab;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageView ivTestTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  /**
   * tabLayout and tabLayout1 share a type, as do viewPager and viewPager1; nothing in this class
   * links a segment to a pager, so the caller makes that pairing.
   */
  @NonNull
  public final IQMUITabSegment tabLayout;

  @NonNull
  public final IQMUITabSegment tabLayout1;

  @NonNull
  public final QMUIViewPager viewPager;

  @NonNull
  public final QMUIViewPager viewPager1;

  @Bindable
  protected HomePageActivity mPage;

  @Bindable
  protected HomePageViewModel mViewModel;

  /**
   * Arguments are assigned strictly by position. Several share a type (two RecyclerViews, two tab
   * segments, two pagers), so swapping them still compiles but wires the wrong views.
   */
  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout button, RecyclerView dialogRecyclerView, TextView tab, FrameLayout flAll,
      ImageView ivTestTop, RecyclerView recyclerView, EditText searchEditText,
      IQMUITabSegment tabLayout, IQMUITabSegment tabLayout1, QMUIViewPager viewPager,
      QMUIViewPager viewPager1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.dialogRecyclerView = dialogRecyclerView;
    this.tab = tab;
    this.flAll = flAll;
    this.ivTestTop = ivTestTop;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.viewPager = viewPager;
    this.viewPager1 = viewPager1;
  }

  /**
   * Abstract so the subclass can store the page, flag it dirty and schedule a rebind together.
   * Writing mPage directly would skip that rebind.
   */
  public abstract void setPage(@Nullable HomePageActivity page);

  @Nullable
  public HomePageActivity getPage() {
    // Returns null until setPage has been called.
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
