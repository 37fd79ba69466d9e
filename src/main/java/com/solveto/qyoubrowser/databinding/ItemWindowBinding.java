/*
 * Base type for a window card binding. It holds the close-button view and the two bindable
 * variables. Its static inflate and bind overloads return the generated subclass, which does the
 * actual view updates. Callers set the listener and the Window through the abstract setters and
 * read them back through the getters.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.data.bean.Window;

/** Typed handle for R.layout.item_window, one window card: thumbnail, page name and close button. */
public abstract class ItemWindowBinding extends ViewDataBinding {
  /**
   * Exposed so that callers can reach the close button directly. The subclass attaches the same
   * row listener to this view and to the card.
   */
  @NonNull
  public final ImageView deleteImg;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected Window mViewModel;

  /**
   * The generated subclass calls this with the view it has already taken from its slot table.
   */
  public ItemWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImg = deleteImg;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable Window viewModel);

  @Nullable
  public Window getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the framework which binding class to create for the inflated view.
    return ViewDataBinding.<ItemWindowBinding>inflateInternal(inflater, R.layout.item_window, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWindowBinding>inflateInternal(inflater, R.layout.item_window, null, false, component);
  }

  public static ItemWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_window. The cast holds because the layout id selects
    // this type.
    return (ItemWindowBinding)bind(component, view, R.layout.item_window);
  }
}
