/*
 * Base type for the wallpaper list page binding. It exposes the recycler view for the caller to
 * configure and holds the page and view model variables. The generated subclass wires the back
 * button to the page. The static inflate and bind overloads create that subclass for
 * R.layout.wallpaper_fragment_list, using the default binding component unless another one is
 * passed.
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
import com.solveto.qyoubrowser.module.mine.wallpaper_list.WallpaperListFragment;
import com.solveto.qyoubrowser.module.mine.wallpaper_list.WallpaperListViewModel;

/** Typed handle for R.layout.wallpaper_fragment_list, the wallpaper grid page. */
public abstract class WallpaperFragmentListBinding extends ViewDataBinding {
  /**
   * Found by id alone and exposed for the caller to configure. No binding expression touches it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the back-button handler when a tap arrives.
   */
  @Bindable
  protected WallpaperListFragment mPage;

  @Bindable
  protected WallpaperListViewModel mViewModel;

  /**
   * The generated subclass calls this with the recycler view taken from its slot table.
   */
  public WallpaperFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable WallpaperListFragment page);

  @Nullable
  public WallpaperListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WallpaperListViewModel viewModel);

  @Nullable
  public WallpaperListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WallpaperFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects this binding class for the inflated view.
    return ViewDataBinding.<WallpaperFragmentListBinding>inflateInternal(inflater, R.layout.wallpaper_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WallpaperFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WallpaperFragmentListBinding>inflateInternal(inflater, R.layout.wallpaper_fragment_list, null, false, component);
  }

  public static WallpaperFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this type.
    return (WallpaperFragmentListBinding)bind(component, view, R.layout.wallpaper_fragment_list);
  }
}
