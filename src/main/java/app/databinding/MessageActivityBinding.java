/*
 * Gives typed access to six views of the activity_message layout, including a header bar, title
 * and date texts, a WebView and a feedback card. Static factories inflate that layout or bind an
 * existing view. The factories without a component argument look up DataBindingUtil's default
 * component and route through the deprecated overloads to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class MessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final LinearLayout nonVideoLayout;

  @NonNull
  public final YSTextview tvDate;

  @NonNull
  public final YSTextview tvTitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final DorsaRaCardView feedbackBtn;

  /**
   * feedbackBtn comes first among the views but is assigned last. The order of the parameters, not
   * the field order, decides which field each argument becomes.
   */
  public MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DorsaRaCardView feedbackBtn, HeaderBar headerBar, LinearLayout nonVideoLayout,
      YSTextview tvDate, YSTextview tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.nonVideoLayout = nonVideoLayout;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.webView = webView;
    this.feedbackBtn = feedbackBtn;
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is a child of root only when attachToRoot is true. Otherwise
    // root, if non-null, lends only layout parameters.
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater,AppResources.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater,AppResources.layout.activity_message, null, false, component);
  }

  public static MessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_message layout and casts the library's result to this
    // type.
    return (MessageActivityBinding)bind(component, view, AppResources.layout.activity_message);
  }
}
