/*
 * Typed entry point for fragment_open_web, exposing flAll, ivTestTop, searchEditText and webview
 * as final fields set once by a subclass constructor. The subclass also stores the page and view
 * model through the abstract setters. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_open_web, and every bind overload ends in the library bind with the same id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.mine.MineFragment;
import com.solveto.qyoubrowser.module.mine.MineViewModel;

/**
 * Typed handle for R.layout.fragment_mine, the Mine page: four mine_item rows (privacy list, contact,
 * feedback, version) and a close icon. It exposes no view fields.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The subclass passes the root and its count of observed local fields straight to
   * ViewDataBinding.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies the layout params, and it becomes the parent only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build, and the result is cast, so the view
    // must come from R.layout.fragment_mine.
    return (FragmentMineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
