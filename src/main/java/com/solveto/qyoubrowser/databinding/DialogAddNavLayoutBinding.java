/*
 * Holds the four views of dialog_add_nav_layout as final fields and offers static inflate and bind
 * entry points that all end in ViewDataBinding, which creates or looks up the concrete binding for
 * that layout id. The overloads without a component fill in DataBindingUtil's default component.
 * The deprecated overloads take the component as a plain Object and pass it through unchanged.
 * bind does the same for a view that is already inflated.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveto.qyoubrowser.R;

/**
 * Typed handle for R.layout.dialog_add_nav_layout, the dialog that adds a site by hand.
 */
public abstract class DialogAddNavLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final EditText dialogEtName;

  @NonNull
  public final EditText dialogEtUrl;

  @NonNull
  public final TextView dialogNotarize;

  /**
   * DialogAddNavLayoutBindingImpl passes the views already cast to these types and 0 for
   * _localFieldCount, the number of observed fields the base class tracks.
   */
  public DialogAddNavLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogClose, EditText dialogEtName, EditText dialogEtUrl, TextView dialogNotarize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogEtName = dialogEtName;
    this.dialogEtUrl = dialogEtUrl;
    this.dialogNotarize = dialogNotarize;
  }

  @NonNull
  public static DialogAddNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the Object-component overload, which inflates with no parent and attachToRoot
    // false, so the root's layout_ attributes get no parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the returned root is not added to any
    // parent.
    return ViewDataBinding.<DialogAddNavLayoutBinding>inflateInternal(inflater, R.layout.dialog_add_nav_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddNavLayoutBinding>inflateInternal(inflater, R.layout.dialog_add_nav_layout, null, false, component);
  }

  public static DialogAddNavLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddNavLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout rather than inflating a
    // new one.
    return (DialogAddNavLayoutBinding)bind(component, view, R.layout.dialog_add_nav_layout);
  }
}
