/*
 * Gives typed access to the reward-ad dialog's layout by inflating it or binding a view already
 * inflated from it. The two views that carry ids are exposed as public final fields. The countdown
 * LiveData lives in mCountdown, which the getter returns directly, while writes go through the
 * abstract setter so a subclass decides how the change reaches the views. The overloads without a
 * component pass DataBindingUtil's default one on to those that take it.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.solveto.qyoubrowser.R;

/**
 * Typed handle for R.layout.dialog_home_ad_layout, the reward-ad offer with its countdown.
 */
public abstract class DialogHomeAdLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views; no binding expression writes to it, so its
   * state belongs to the caller.
   */
  @NonNull
  public final ImageView dialogCloseIc;

  @NonNull
  public final TextView dialogNotarize;

  /**
   * Protected so the subclass setter can store into it; it may be null, and then no countdown text
   * is shown.
   */
  @Bindable
  protected MutableLiveData<String> mCountdown;

  public DialogHomeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dialogCloseIc, TextView dialogNotarize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCloseIc = dialogCloseIc;
    this.dialogNotarize = dialogNotarize;
  }

  /**
   * Implementations must write mCountdown, since getCountdown reads only that field.
   */
  public abstract void setCountdown(@Nullable MutableLiveData<String> countdown);

  @Nullable
  public MutableLiveData<String> getCountdown() {
    return mCountdown;
  }

  @NonNull
  public static DialogHomeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the inflated view is not added to
    // it.
    return ViewDataBinding.<DialogHomeAdLayoutBinding>inflateInternal(inflater, R.layout.dialog_home_ad_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHomeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root carries no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<DialogHomeAdLayoutBinding>inflateInternal(inflater, R.layout.dialog_home_ad_layout, null, false, component);
  }

  public static DialogHomeAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_home_ad_layout, because bind picks
    // the binding class from that layout id.
    return (DialogHomeAdLayoutBinding)bind(component, view, R.layout.dialog_home_ad_layout);
  }
}
