/*
 * Typed handle for dialog_engine_layout that holds its three engine views as final fields. inflate
 * and bind always pass DataBindingUtil's default component and this layout's id to
 * ViewDataBinding, which creates or looks up the concrete binding.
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

/** Typed handle for R.layout.dialog_engine_layout, the search engine choice dialog (百度 / 必应 / 360搜索); it has no variables. */
public abstract class DialogEngineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView engine360;

  @NonNull
  public final android.widget.TextView engineBaidu;

  @NonNull
  public final android.widget.TextView engineBing;

  /**
   * DialogEngineLayoutBindingImpl passes slots 1, 2 and 3 in this same order, matching engine_360,
   * engine_baidu and engine_bing.
   */
  public DialogEngineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView engine360, android.widget.TextView engineBaidu, android.widget.TextView engineBing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.engine360 = engine360;
    this.engineBaidu = engineBaidu;
    this.engineBing = engineBing;
  }

  @NonNull
  public static DialogEngineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the caller must add the returned root and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEngineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogEngineLayoutBinding>inflateInternal(inflater, R.layout.dialog_engine_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogEngineLayoutBinding bind(@NonNull View view) {
    return (DialogEngineLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_engine_layout);
  }
}
