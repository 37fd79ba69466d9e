/*
 * Wires the password entry page's back button. The constructor gathers five slots, hands the two
 * hints and the code field to the base class, keeps the root and back button, builds one click
 * listener with source id 1 and schedules a first pass. Only invalidateAll's bit makes that pass
 * attach the listener. A click later calls close on the page stored at that time. The stored view
 * model is never read here.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.set_password.SetPasswordFragment;
import com.solveto.qyoubrowser.module.set_password.SetPasswordViewModel;
import com.solveto.qyoubrowser.util.VerifyCodeEditText;

/** Typed handle for R.layout.fragment_set_password, the code entry of the privacy password. */
public abstract class FragmentSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView setPasswordHint;

  @NonNull
  public final TextView setPasswordHint1;

  @NonNull
  public final VerifyCodeEditText verifyCode;

  @Bindable
  protected SetPasswordFragment mPage;

  @Bindable
  protected SetPasswordViewModel mViewModel;

  public FragmentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView setPasswordHint, TextView setPasswordHint1, VerifyCodeEditText verifyCode) {
    // The two hint views and the code field are fixed here and never reassigned, so their order in
    // the argument list must match the field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.setPasswordHint = setPasswordHint;
    this.setPasswordHint1 = setPasswordHint1;
    this.verifyCode = verifyCode;
  }

  public abstract void setPage(@Nullable SetPasswordFragment page);

  @Nullable
  public SetPasswordFragment getPage() {
    // Null until a subclass setter stores a page.
    return mPage;
  }

  public abstract void setViewModel(@Nullable SetPasswordViewModel viewModel);

  @Nullable
  public SetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, null, false, component);
  }

  public static FragmentSetPasswordBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must have been inflated from R.layout.fragment_set_password.
    return (FragmentSetPasswordBinding)bind(component, view, R.layout.fragment_set_password);
  }
}
