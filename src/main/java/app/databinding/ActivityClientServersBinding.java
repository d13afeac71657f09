/*
 * Binds the activity_client_servers layout to a typed object whose only view reference is the
 * header bar. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and the short overloads fill in DataBindingUtil's default component. bind wraps a view tree that
 * already exists instead of inflating a new one.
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
import com.dorsara.cn.widget.HeaderBar;

public abstract class ActivityClientServersBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  /**
   * Only stores the header reference. The base constructor receives the binding component, the
   * root view and the count of observed local fields.
   */
  public ActivityClientServersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ActivityClientServersBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload below, so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClientServersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientServersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_client_servers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClientServersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_client_servers, null, false, component);
  }

  public static ActivityClientServersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientServersBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree that is already inflated, and the cast assumes that tree was built from
    // activity_client_servers.
    return (ActivityClientServersBinding)bind(component, view, AppResources.layout.activity_client_servers);
  }
}
