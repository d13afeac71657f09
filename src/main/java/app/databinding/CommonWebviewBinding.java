/*
 * Gives typed access to the common_webview layout, which holds a header bar and a WebView. With no
 * bindable variables, the class just exposes the two views. Every inflate and bind overload passes
 * the common_webview id to ViewDataBinding, using DataBindingUtil's default component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;

public abstract class CommonWebviewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  /**
   * Only a reference to the view found in the layout. Nothing in this class loads pages into it or
   * releases it, so the owner must handle both.
   */
  @NonNull
  public final WebView webView;

  public CommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.webView = webView;
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The WebView hierarchy comes back without a parent, so the caller must attach it before it is
    // laid out.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.common_webview, null, false, component);
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A root with attachToRoot false only supplies layout parameters. With true, the inflated
    // layout is added to that root.
    return ViewDataBinding.<CommonWebviewBinding>inflateInternal(inflater, AppResources.layout.common_webview, root, attachToRoot, component);
  }

  public static CommonWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a common_webview layout. The layout id is what lets
    // the library build this binding for it.
    return (CommonWebviewBinding)bind(component, view, AppResources.layout.common_webview);
  }
}
