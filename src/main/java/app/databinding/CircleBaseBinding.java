/*
 * Gives typed access to the two circle views of layout_general_bg. The static inflate and bind
 * methods pass that layout id to ViewDataBinding to obtain the concrete binding. The constructor
 * stores the views in the order the subclass passes them, and overloads without a component use
 * the default one.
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

/**
 * Binding for layout_general_bg: the two background circles that GeneralBackground sizes and places.
 */
public abstract class CircleBaseBinding extends ViewDataBinding {
  @NonNull
  public final View bigCircle;

  @NonNull
  public final View smallCircle;

  /**
   * bigCircle is the first view argument and smallCircle the second; both are plain View
   * instances.
   */
  public CircleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bigCircle,
      View smallCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigCircle = bigCircle;
    this.smallCircle = smallCircle;
  }

  @NonNull
  public static CircleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root gives layout parameters and, with attachToRoot true, becomes the inflated view's
    // parent.
    return ViewDataBinding.<CircleBaseBinding>inflateInternal(inflater, AppResources.layout.layout_general_bg, root, attachToRoot, component);
  }

  @NonNull
  public static CircleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the circles detached until the caller adds them.
    return ViewDataBinding.<CircleBaseBinding>inflateInternal(inflater, AppResources.layout.layout_general_bg, null, false, component);
  }

  public static CircleBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_general_bg; a binding of another class makes the cast
    // throw ClassCastException.
    return (CircleBaseBinding)bind(component, view, AppResources.layout.layout_general_bg);
  }
}
