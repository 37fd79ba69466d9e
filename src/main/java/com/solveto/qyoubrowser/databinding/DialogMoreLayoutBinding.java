/*
 * Exposes the More sheet's layout as a binding: the factory methods inflate the layout or attach
 * to a view already inflated from it, and return an object whose id-carrying views are public
 * final fields. Two bindable inputs are held here as protected fields, a Boolean and a LiveData of
 * User. The getters return those fields directly, while the abstract setters leave storage and
 * view updates to the subclass. The overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.solveto.qyoubrowser.R;
import com.welsalia.common.data.bean.User;

/**
 * Typed handle for R.layout.dialog_more_layout, the More bottom sheet of the home and web pages:
 * eight entries (dialogTv1..dialogTv8, dialogLl3 being the 无痕模式 row), a cancel row, the
 * signed-in user (oUser) and whether private mode is on (isWUHeng).
 */
public abstract class DialogMoreLayoutBinding extends ViewDataBinding {
  /**
   * None of these id views is written by a binding expression, so only code that holds the binding
   * changes them.
   */
  @NonNull
  public final TextView backCancle;

  /**
   * A row container, not a text view, so it has no text of its own.
   */
  @NonNull
  public final LinearLayout dialogLl3;

  @NonNull
  public final TextView dialogTv1;

  @NonNull
  public final TextView dialogTv2;

  @NonNull
  public final TextView dialogTv3;

  @NonNull
  public final TextView dialogTv4;

  @NonNull
  public final TextView dialogTv5;

  @NonNull
  public final TextView dialogTv6;

  @NonNull
  public final TextView dialogTv7;

  @NonNull
  public final TextView dialogTv8;

  /**
   * Boxed, so it may be null; the subclass shows null as off.
   */
  @Bindable
  protected Boolean mIsWUHeng;

  /**
   * A LiveData rather than a User, so once it is observed the sheet can follow later changes of
   * the user without calling the setter again.
   */
  @Bindable
  protected MutableLiveData<User> mOUser;

  public DialogMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backCancle, LinearLayout dialogLl3, TextView dialogTv1, TextView dialogTv2,
      TextView dialogTv3, TextView dialogTv4, TextView dialogTv5, TextView dialogTv6,
      TextView dialogTv7, TextView dialogTv8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backCancle = backCancle;
    this.dialogLl3 = dialogLl3;
    this.dialogTv1 = dialogTv1;
    this.dialogTv2 = dialogTv2;
    this.dialogTv3 = dialogTv3;
    this.dialogTv4 = dialogTv4;
    this.dialogTv5 = dialogTv5;
    this.dialogTv6 = dialogTv6;
    this.dialogTv7 = dialogTv7;
    this.dialogTv8 = dialogTv8;
  }

  /**
   * Implementations must store into mIsWUHeng, as getIsWUHeng reads only that field.
   */
  public abstract void setIsWUHeng(@Nullable Boolean isWUHeng);

  @Nullable
  public Boolean getIsWUHeng() {
    return mIsWUHeng;
  }

  /**
   * Implementations must store into mOUser, which getOUser returns as it is.
   */
  public abstract void setOUser(@Nullable MutableLiveData<User> oUser);

  @Nullable
  public MutableLiveData<User> getOUser() {
    return mOUser;
  }

  @NonNull
  public static DialogMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root, yet the returned binding still
    // belongs to this layout, not to root.
    return ViewDataBinding.<DialogMoreLayoutBinding>inflateInternal(inflater, R.layout.dialog_more_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root has no layout params from a container.
    return ViewDataBinding.<DialogMoreLayoutBinding>inflateInternal(inflater, R.layout.dialog_more_layout, null, false, component);
  }

  public static DialogMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_more_layout, since bind chooses the
    // binding class by that layout id.
    return (DialogMoreLayoutBinding)bind(component, view, R.layout.dialog_more_layout);
  }
}
