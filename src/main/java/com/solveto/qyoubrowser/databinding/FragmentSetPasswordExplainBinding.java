/*
 * Drives the password explanation page from one boolean and four click listeners. The setters and
 * the observed hasPassword value OR bits into mDirtyFlags and request a rebind. executeBindings
 * snapshots the bits and reruns only the blocks those bits touch: visibility on a password or view
 * model change, listeners only on a full invalidate. Each listener carries a source id from 1 to
 * 4, and _internalCallbackOnClick turns that id into a call on the page stored at click time.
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
import com.solveto.qyoubrowser.module.set_password.set_password_explain.SetPasswordExplainFragment;
import com.solveto.qyoubrowser.module.set_password.set_password_explain.SetPasswordExplainViewModel;

/** Typed handle for R.layout.fragment_set_password_explain, the privacy password explanation with its set, change and remove buttons. */
public abstract class FragmentSetPasswordExplainBinding extends ViewDataBinding {
  @Bindable
  protected SetPasswordExplainFragment mPage;

  @Bindable
  protected SetPasswordExplainViewModel mViewModel;

  public FragmentSetPasswordExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count comes from the subclass; the implementation passes 1 for the one value
    // it observes.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable SetPasswordExplainFragment page);

  @Nullable
  public SetPasswordExplainFragment getPage() {
    // Null until a subclass setter stores a page.
    return mPage;
  }

  public abstract void setViewModel(@Nullable SetPasswordExplainViewModel viewModel);

  @Nullable
  public SetPasswordExplainViewModel getViewModel() {
    // Null until a subclass setter stores a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentSetPasswordExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetPasswordExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPasswordExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentSetPasswordExplainBinding>inflateInternal(inflater, R.layout.fragment_set_password_explain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetPasswordExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetPasswordExplainBinding>inflateInternal(inflater, R.layout.fragment_set_password_explain, null, false, component);
  }

  public static FragmentSetPasswordExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPasswordExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must have been inflated from this layout.
    return (FragmentSetPasswordExplainBinding)bind(component, view, R.layout.fragment_set_password_explain);
  }
}
