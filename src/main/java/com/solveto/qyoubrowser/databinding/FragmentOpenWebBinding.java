/*
 * Abstract binding for fragment_qr_code that exposes zxingBarcodeScanner and stores the page and
 * view model set by a subclass. The inflate overloads funnel into inflateInternal with
 * R.layout.fragment_qr_code, and the bind overloads funnel into the library bind with that id.
 * Each uses DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment;
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebViewModel;

/**
 * Typed handle for R.layout.fragment_open_web: the page (flAll, captured for the window preview),
 * its search box and web view, and ivTestTop (id iv_home), the preview shown while a window is saved.
 */
public abstract class FragmentOpenWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageView ivTestTop;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final WebView webview;

  @Bindable
  protected OpenWebFragment mPage;

  @Bindable
  protected OpenWebViewModel mViewModel;

  public FragmentOpenWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAll, ImageView ivTestTop, EditText searchEditText, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    // The four view references are final, so they stay fixed for the life of the binding; the
    // subclass must pass them in the order flAll, ivTestTop, searchEditText, webview.
    this.flAll = flAll;
    this.ivTestTop = ivTestTop;
    this.searchEditText = searchEditText;
    this.webview = webview;
  }

  public abstract void setPage(@Nullable OpenWebFragment page);

  @Nullable
  public OpenWebFragment getPage() {
    // Null until the subclass setter stores a page.
    return mPage;
  }

  public abstract void setViewModel(@Nullable OpenWebViewModel viewModel);

  @Nullable
  public OpenWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOpenWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOpenWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentOpenWebBinding>inflateInternal(inflater, R.layout.fragment_open_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOpenWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenWebBinding>inflateInternal(inflater, R.layout.fragment_open_web, null, false, component);
  }

  public static FragmentOpenWebBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must come from R.layout.fragment_open_web.
    return (FragmentOpenWebBinding)bind(component, view, R.layout.fragment_open_web);
  }
}
