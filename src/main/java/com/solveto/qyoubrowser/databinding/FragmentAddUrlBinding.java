/*
 * Holds typed references to eleven views of R.layout.fragment_add_url and two bindable variables,
 * an AddUrlActivity page and an AddUrlViewModel, for a subclass to bind. The subclass resolves the
 * views and passes them to the constructor, which stores them in final fields. setPage and
 * setViewModel are abstract so the subclass can mark its dirty bits, and the getters read the
 * protected fields. The static inflate and bind overloads all reach ViewDataBinding with this
 * layout id, using the default component when none is given.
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
import com.solveto.qyoubrowser.module.addurl.AddUrlActivity;
import com.solveto.qyoubrowser.module.addurl.AddUrlViewModel;
import com.welsalia.base.widget.itab.IQMUITabSegment;

/**
 * Typed handle for R.layout.fragment_add_url, the browser home page with its site-search overlay.
 */
public abstract class FragmentAddUrlBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they point at the same view
   * objects for the whole life of the binding.
   */
  @NonNull
  public final RecyclerView HotrecyclerView;

  @NonNull
  public final QMUIRoundLinearLayout button;

  @NonNull
  public final RecyclerView dialogRecyclerView;

  @NonNull
  public final TextView tab;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final FrameLayout searchHistoryRv;

  @NonNull
  public final ImageView ivTestTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final IQMUITabSegment tabLayout;

  @NonNull
  public final QMUIViewPager viewPager;

  @Bindable
  protected AddUrlActivity mPage;

  @Bindable
  protected AddUrlViewModel mViewModel;

  /**
   * Each view arrives already resolved from the inflated root, and arguments are matched only by
   * position. Swapping two arguments of the same type, such as the three RecyclerViews, still
   * compiles but wires the wrong views.
   */
  public FragmentAddUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView HotrecyclerView, QMUIRoundLinearLayout button, RecyclerView dialogRecyclerView,
      TextView tab, FrameLayout flAll, FrameLayout searchHistoryRv, ImageView ivTestTop,
      RecyclerView recyclerView, EditText searchEditText, IQMUITabSegment tabLayout,
      QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HotrecyclerView = HotrecyclerView;
    this.button = button;
    this.dialogRecyclerView = dialogRecyclerView;
    this.tab = tab;
    this.flAll = flAll;
    this.searchHistoryRv = searchHistoryRv;
    this.ivTestTop = ivTestTop;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can store the value, flag its dirty bit and schedule a rebind in one
   * step. Assigning mPage directly would skip the rebind.
   */
  public abstract void setPage(@Nullable AddUrlActivity page);

  @Nullable
  public AddUrlActivity getPage() {
    // Returns the last value given to setPage, or null if setPage has not been called.
    return mPage;
  }

  public abstract void setViewModel(@Nullable AddUrlViewModel viewModel);

  @Nullable
  public AddUrlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, and the resulting root is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. inflateInternal inflates this layout id and returns its binding, attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAddUrlBinding>inflateInternal(inflater, R.layout.fragment_add_url, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddUrlBinding>inflateInternal(inflater, R.layout.fragment_add_url, null, false, component);
  }

  public static FragmentAddUrlBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_add_url instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddUrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddUrlBinding)bind(component, view, R.layout.fragment_add_url);
  }
}
