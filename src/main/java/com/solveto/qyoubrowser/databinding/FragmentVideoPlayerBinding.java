/*
 * Declares the typed surface for the video player layout: the player view field, two bindable
 * variables, and static factories. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_video_player. Every bind overload ends in ViewDataBinding.bind with the
 * same layout id, so callers only ever hold this abstract type. The variables are only stored
 * here. The setters are abstract, so the concrete binding decides whether a change leads to a
 * rebind.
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
import androidx.media3.ui.PlayerView;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.privacy_space.video_player.VideoPlayerActivity;
import com.solveto.qyoubrowser.module.privacy_space.video_player.VideoPlayerViewModel;

/** Typed handle for R.layout.fragment_video_player, the video player screen. */
public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete binding maps; it is the only child
   * view this class exposes.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Returned by getPage and written only through the abstract setPage, so a subclass controls what
   * a new page triggers.
   */
  @Bindable
  protected VideoPlayerActivity mPage;

  @Bindable
  protected VideoPlayerViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  public FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  /**
   * Abstract: the concrete binding stores the page and decides whether anything must be redrawn.
   */
  public abstract void setPage(@Nullable VideoPlayerActivity page);

  @Nullable
  public VideoPlayerActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);

  @Nullable
  public VideoPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from R.layout.fragment_video_player; the component is
    // passed first to the base bind.
    return (FragmentVideoPlayerBinding)bind(component, view, R.layout.fragment_video_player);
  }
}
