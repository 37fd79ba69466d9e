/*
 * Holds a typed reference to the single RecyclerView of R.layout.fragment_hot_new plus the
 * bindable HotNewPageFragment page and HotNewViewModel. Getters return the stored variables, and
 * the setters are abstract for a subclass that marks dirty bits. The static inflate and bind
 * overloads reach ViewDataBinding with this layout id, using DataBindingUtil's default component
 * when none is passed.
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
import com.solveto.qyoubrowser.module.hotnew.HotNewPageFragment;
import com.solveto.qyoubrowser.module.hotnew.HotNewViewModel;

/** Typed handle for R.layout.fragment_hot_new, the hot-search list page. */
public abstract class FragmentHotNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected HotNewPageFragment mPage;

  @Bindable
  protected HotNewViewModel mViewModel;

  /**
   * recyclerView is resolved by the subclass and stored once; the local field count tells the base
   * class how many observables it may track.
   */
  public FragmentHotNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by a subclass that stores the fragment and schedules a rebind; getPage returns
   * null until this is called.
   */
  public abstract void setPage(@Nullable HotNewPageFragment page);

  @Nullable
  public HotNewPageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HotNewViewModel viewModel);

  @Nullable
  public HotNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentHotNewBinding>inflateInternal(inflater, R.layout.fragment_hot_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHotNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotNewBinding>inflateInternal(inflater, R.layout.fragment_hot_new, null, false, component);
  }

  public static FragmentHotNewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHotNewBinding)bind(component, view, R.layout.fragment_hot_new);
  }
}
