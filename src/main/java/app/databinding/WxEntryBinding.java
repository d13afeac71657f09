/*
 * Exposes the single Button of the activity_w_x_entry layout as loginButton, with no bindable
 * variables. The static bind and inflate overloads pass that layout id to ViewDataBinding.bind or
 * inflateInternal, along with the default binding component when none is supplied. They then cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class WxEntryBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  /**
   * The view passed as login is kept in the final loginButton field after ViewDataBinding receives
   * the component, root and local field count.
   */
  public WxEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button login) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = login;
  }

  public static WxEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (WxEntryBinding)bind(component, view, AppResources.layout.activity_w_x_entry);
  }

  @NonNull
  public static WxEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WxEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WxEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (WxEntryBinding)inflateInternal(inflater, AppResources.layout.activity_w_x_entry, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not yet attached.
   */
  @Deprecated
  @NonNull
  public static WxEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (WxEntryBinding)inflateInternal(inflater, AppResources.layout.activity_w_x_entry, null, false, component);
  }
}
