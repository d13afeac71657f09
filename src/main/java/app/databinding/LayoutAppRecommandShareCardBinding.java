/*
 * Wraps the layout_app_recommand_share_card layout, exposing its ImageView appIcon and the
 * RCRelativeLayout iconLayout as final fields. A binding is obtained by inflating the layout
 * through one of the inflate overloads, or by wrapping an inflated view with bind. Overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * variants that call ViewDataBinding. No variables are bindable, so the views are set from code.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;

public abstract class LayoutAppRecommandShareCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RCRelativeLayout iconLayout;

  /**
   * Both views are stored once and never reassigned; _localFieldCount goes to ViewDataBinding.
   */
  public LayoutAppRecommandShareCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appIcon, RCRelativeLayout iconLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.iconLayout = iconLayout;
  }

  @NonNull
  public static LayoutAppRecommandShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppRecommandShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached until the caller adds getRoot()
    // somewhere.
    return ViewDataBinding.<LayoutAppRecommandShareCardBinding>inflateInternal(inflater, AppResources.layout.layout_app_recommand_share_card, null, false, component);
  }

  @NonNull
  public static LayoutAppRecommandShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppRecommandShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only provides layout params.
    return ViewDataBinding.<LayoutAppRecommandShareCardBinding>inflateInternal(inflater, AppResources.layout.layout_app_recommand_share_card, root, attachToRoot, component);
  }

  public static LayoutAppRecommandShareCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppRecommandShareCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from layout_app_recommand_share_card, since that id picks the binding
    // the cast expects.
    return (LayoutAppRecommandShareCardBinding)bind(component, view, AppResources.layout.layout_app_recommand_share_card);
  }
}
