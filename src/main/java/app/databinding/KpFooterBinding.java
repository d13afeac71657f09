/*
 * Binds the footer layout, which exposes no view fields, so the binding carries only the root view
 * and the base binding state. It still offers the same inflate and bind entry points. Each one
 * resolves the default binding component before delegating to the deprecated variant that names
 * the footer layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class KpFooterBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards its three arguments to the base class.
   */
  public KpFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KpFooterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KpFooterBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends the footer its layout params without adding it
    // to that parent.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static KpFooterBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpFooterBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<KpFooterBinding>inflateInternal(inflater, AppResources.layout.layout_kp_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KpFooterBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Root is null and nothing is attached, so the caller gets a free-standing footer view to
    // place itself.
    return ViewDataBinding.<KpFooterBinding>inflateInternal(inflater, AppResources.layout.layout_kp_footer, null, false, component);
  }

  @Deprecated
  public static KpFooterBinding bindViewWithComponent(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view is expected to be the root of the footer layout, and the base result is cast to
    // this type.
    return (KpFooterBinding)bind(component, view, AppResources.layout.layout_kp_footer);
  }
}
