/*
 * Keeps the four text views of dialog_hint_layout_2 as final fields and provides inflate and bind
 * entry points. The plain overloads add DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass the component as an Object, together with
 * R.layout.dialog_hint_layout_2, to ViewDataBinding's inflateInternal or bind.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveto.qyoubrowser.R;

/** Typed handle for R.layout.dialog_hint_layout_2: a prompt with title, content and 取消/确定 buttons, without a close icon. */
public abstract class DialogHintLayout2Binding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final TextView dialogNotarize;

  @NonNull
  public final TextView title;

  /**
   * The order is content, close, notarize, title, which differs from the ids' slot order in
   * DialogHintLayout2BindingImpl; that class reorders its slots to match.
   */
  public DialogHintLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView dialogClose, TextView dialogNotarize, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.title = title;
  }

  @NonNull
  public static DialogHintLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHintLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when root is non-null and attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHintLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHintLayout2Binding>inflateInternal(inflater, R.layout.dialog_hint_layout_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHintLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the caller
    // attaches the root itself.
    return ViewDataBinding.<DialogHintLayout2Binding>inflateInternal(inflater, R.layout.dialog_hint_layout_2, null, false, component);
  }

  public static DialogHintLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHintLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the handle for a view already inflated from dialog_hint_layout_2 instead of
    // inflating again.
    return (DialogHintLayout2Binding)bind(component, view, R.layout.dialog_hint_layout_2);
  }
}
