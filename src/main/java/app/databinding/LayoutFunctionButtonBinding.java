/*
 * Binds the two views of layout_function_button, an AppCompatImageView and a YSTextview, to final
 * fields. Callers create it through the static methods. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's id, the bind overloads reach the base bind,
 * and the shorter forms fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class LayoutFunctionButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final YSTextview nameText;

  /**
   * icon is stored as iconView and name as nameText, and the order is fixed: image first, then
   * text.
   */
  public LayoutFunctionButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, YSTextview name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = icon;
    this.nameText = name;
  }

  @NonNull
  public static LayoutFunctionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload with a null parent and attachToRoot false, so the caller
    // attaches the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFunctionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the button view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFunctionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFunctionButtonBinding>inflateInternal(inflater, AppResources.layout.layout_function_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFunctionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFunctionButtonBinding>inflateInternal(inflater, AppResources.layout.layout_function_button, null, false, component);
  }

  public static LayoutFunctionButtonBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFunctionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a layout_function_button inflation for the cast to
    // hold.
    return (LayoutFunctionButtonBinding)bind(component, view, AppResources.layout.layout_function_button);
  }
}
