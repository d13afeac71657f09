/*
 * Gives typed access to a view tree inflated from layout_belvolia_common_select_view. Every
 * inflateLayout overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bindView overload ends in ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come only from those
 * library calls, which create the concrete binding registered for this layout.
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

/**
 * Wraps layout_belvolia_common_select_view, which exposes a single FrameLayout named
 * mainContainer and no bindable variables.
 */
public abstract class BelvoLiaCommonSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  /**
   * The data binding library calls this with views it has already located in the inflated tree.
   * _localFieldCount sizes the base class's tracking of observed fields, and mainContainer is
   * stored exactly as passed.
   */
  public BelvoLiaCommonSelectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static BelvoLiaCommonSelectViewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates to the overload taking a component, which inflates with a null parent and
    // attachToRoot false. The returned root therefore has no parent and no parent-generated layout
    // params, so the caller must add it to a container.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelvoLiaCommonSelectViewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelvoLiaCommonSelectViewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. It reaches any binding adapters that ask for one, and
    // DataBindingUtil.getDefaultComponent() stays null until the app sets a default.
    return ViewDataBinding.<BelvoLiaCommonSelectViewBinding>inflateInternal(inflater, AppResources.layout.layout_belvolia_common_select_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelvoLiaCommonSelectViewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelvoLiaCommonSelectViewBinding>inflateInternal(inflater, AppResources.layout.layout_belvolia_common_select_view, null, false, component);
  }

  /**
   * The view must come from layout_belvolia_common_select_view.
   */
  public static BelvoLiaCommonSelectViewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelvoLiaCommonSelectViewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (BelvoLiaCommonSelectViewBinding)bind(component, view, AppResources.layout.layout_belvolia_common_select_view);
  }
}
