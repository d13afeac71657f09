/*
 * Binds the layout_ratio_button layout, exposing its FrameLayout as main and its YSTextview as
 * num. Inflate overloads create the view tree and return the binding; bind wraps an existing tree.
 * Calls without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which alone name the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class RatioButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final YSTextview num;

  /**
   * Calls ViewDataBinding first, then stores the two views; callers must pass non-null views.
   */
  public RatioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout main, YSTextview num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.num = num;
  }

  @NonNull
  public static RatioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RatioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatioButtonBinding>inflateInternal(inflater, AppResources.layout.layout_ratio_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RatioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<RatioButtonBinding>inflateInternal(inflater, AppResources.layout.layout_ratio_button, null, false, component);
  }

  public static RatioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from layout_ratio_button.
    return (RatioButtonBinding)bind(component, view, AppResources.layout.layout_ratio_button);
  }
}
