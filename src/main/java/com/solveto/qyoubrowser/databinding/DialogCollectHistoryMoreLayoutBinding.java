/*
 * Holds the delete and rename views of dialog_collect_history_more_layout and provides the static
 * inflate and bind entry points that create or look up the concrete binding through
 * ViewDataBinding. Each non-deprecated overload adds DataBindingUtil's default component and
 * forwards to a deprecated overload that takes the component as an Object. Every path therefore
 * ends in inflateInternal or the base bind with this layout's id.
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

/**
 * Typed handle for R.layout.dialog_collect_history_more_layout, the delete / rename sheet of a bookmark or history row.
 */
public abstract class DialogCollectHistoryMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCollectDelete;

  @NonNull
  public final TextView dialogCollectRename;

  /**
   * Only two views and no observed fields; DialogCollectHistoryMoreLayoutBindingImpl passes 0 for
   * _localFieldCount.
   */
  public DialogCollectHistoryMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogCollectDelete, TextView dialogCollectRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCollectDelete = dialogCollectDelete;
    this.dialogCollectRename = dialogCollectRename;
  }

  @NonNull
  public static DialogCollectHistoryMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCollectHistoryMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectHistoryMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCollectHistoryMoreLayoutBinding>inflateInternal(inflater, R.layout.dialog_collect_history_more_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCollectHistoryMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the returned
    // root where it needs it.
    return ViewDataBinding.<DialogCollectHistoryMoreLayoutBinding>inflateInternal(inflater, R.layout.dialog_collect_history_more_layout, null, false, component);
  }

  public static DialogCollectHistoryMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCollectHistoryMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout rather than inflating a
    // new one.
    return (DialogCollectHistoryMoreLayoutBinding)bind(component, view, R.layout.dialog_collect_history_more_layout);
  }
}
