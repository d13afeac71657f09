/*
 * Abstract data binding for the cl_text layout, exposing one bindable TextPanelItem whose setter a
 * concrete binding implements. Each inflate overload ends in inflateInternal with the cl_text
 * layout id, using DataBindingUtil's default component when none is given, while bind attaches to
 * views that are already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lesson.panel.TextPanelItem;
import com.dorsara.cn.AppResources;

public abstract class ClTextBinding extends ViewDataBinding {
  @Bindable
  public TextPanelItem vm;

  public ClTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass decides how a new item reaches the views; null is allowed.
   */
  public abstract void setVm(@Nullable TextPanelItem vm);

  @Nullable
  public TextPanelItem getVm() {
    return vm;
  }

  @NonNull
  public static ClTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<ClTextBinding>inflateInternal(inflater, AppResources.layout.cl_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClTextBinding>inflateInternal(inflater, AppResources.layout.cl_text, null, false, component);
  }

  public static ClTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views under an already inflated cl_text view instead of inflating new ones.
    return (ClTextBinding)bind(component, view, AppResources.layout.cl_text);
  }
}
