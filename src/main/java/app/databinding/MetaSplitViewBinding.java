/*
 * Abstract base for the binding of layout_ko_meta_split_view_4, holding a container and three text
 * views. It has no bindable variables. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and DataBindingUtil's default
 * component fills in when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class MetaSplitViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final YSTextview firstText;

  @NonNull
  public final YSTextview secondText;

  @NonNull
  public final YSTextview thirdText;

  /**
   * The three YSTextview parameters share a type, so the subclass must pass them in first, second,
   * third order. A swap would still compile.
   */
  public MetaSplitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, YSTextview firstText, YSTextview secondText, YSTextview thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static MetaSplitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MetaSplitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MetaSplitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False uses root only for layout parameters.
    return ViewDataBinding.<MetaSplitViewBinding>inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MetaSplitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MetaSplitViewBinding>inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_4, null, false, component);
  }

  public static MetaSplitViewBinding bind(@NonNull View view) {
    // Binds an existing view with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetaSplitViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_ko_meta_split_view_4.
    return (MetaSplitViewBinding)bind(component, view, AppResources.layout.layout_ko_meta_split_view_4);
  }
}
