/*
 * Binding for the activity_debug3 layout that exposes no view fields and no variables. Its only
 * job is to inflate or bind that layout through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class DebugActivityBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding, and a concrete subclass supplies the root and the count of
   * observed fields.
   */
  public DebugActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a freshly inflated activity_debug3 view, which is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DebugActivityBinding>inflateInternal(inflater,AppResources.layout.activity_debug3, root, attachToRoot, component);
  }

  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DebugActivityBinding>inflateInternal(inflater,AppResources.layout.activity_debug3, null, false, component);
  }

  public static DebugActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_debug3, and the library's result is cast to
    // this type.
    return (DebugActivityBinding)bind(component, view, AppResources.layout.activity_debug3);
  }
}
