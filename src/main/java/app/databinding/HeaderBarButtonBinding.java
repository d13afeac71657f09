/*
 * Wraps the header bar button layout, whose only exposed view is a single image button, behind a
 * typed binding. Callers either inflate the layout, optionally under a parent, or bind a view that
 * was inflated already. Each public entry point supplies the default binding component and
 * delegates to the deprecated variant that names the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class HeaderBarButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton button;

  /**
   * The button is stored once here and is final, so it always refers to the tree this binding was
   * created for.
   */
  public HeaderBarButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static HeaderBarButtonBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderBarButtonBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated button is added to root. When it is false, a non-null
    // root only shapes its layout params.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderBarButtonBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderBarButtonBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<HeaderBarButtonBinding>inflateInternal(inflater, AppResources.layout.layout_header_bar_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderBarButtonBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<HeaderBarButtonBinding>inflateInternal(inflater, AppResources.layout.layout_header_bar_button, null, false, component);
  }

  @Deprecated
  public static HeaderBarButtonBinding bindViewWithComponent(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects the root view of the header bar button layout, and the base binding is cast to this
    // type.
    return (HeaderBarButtonBinding)bind(component, view, AppResources.layout.layout_header_bar_button);
  }
}
