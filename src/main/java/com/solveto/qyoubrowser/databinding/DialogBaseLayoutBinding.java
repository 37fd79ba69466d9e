/*
 * Typed handle for dialog_base_layout that keeps its four text views as final fields and exposes
 * inflate and bind. Every one of these passes DataBindingUtil's default component to
 * ViewDataBinding, so callers cannot supply their own component here.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveto.qyoubrowser.R;

/** Typed handle for R.layout.dialog_base_layout, a plain title / text / cancel / confirm dialog; it has no variables. */
public abstract class DialogBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogCancel;

  @NonNull
  public final android.widget.TextView dialogConfirm;

  @NonNull
  public final android.widget.TextView dialogContent;

  @NonNull
  public final android.widget.TextView dialogTitle;

  /**
   * DialogBaseLayoutBindingImpl passes slots 1 to 4 in this order, which matches how the ids are
   * numbered in its sViewsWithIds.
   */
  public DialogBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogCancel, android.widget.TextView dialogConfirm, android.widget.TextView dialogContent, android.widget.TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means attachToRoot false has no effect and the root receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogBaseLayoutBinding>inflateInternal(inflater, R.layout.dialog_base_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBaseLayoutBinding bind(@NonNull View view) {
    return (DialogBaseLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_base_layout);
  }
}
