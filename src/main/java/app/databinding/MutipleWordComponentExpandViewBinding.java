/*
 * Wraps mutiple_word_component_expand_view and exposes its single LinearLayout baseContainer. The
 * binding is created by inflating the layout or by binding an already inflated root. Overloads
 * without a component fall back to DataBindingUtil's default one and then hand the layout id to
 * ViewDataBinding. No bindable variables exist, so the binding only carries the container
 * reference.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class MutipleWordComponentExpandViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseContainer;

  public MutipleWordComponentExpandViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseContainer) {
    // The base constructor runs before baseContainer is assigned; the field is final, so it keeps
    // that LinearLayout for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
  }

  @NonNull
  public static MutipleWordComponentExpandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MutipleWordComponentExpandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the container gets layout parameters from root
    // but is not added to it.
    return ViewDataBinding.<MutipleWordComponentExpandViewBinding>inflateInternal(inflater, AppResources.layout.mutiple_word_component_expand_view, root, attachToRoot, component);
  }

  @NonNull
  public static MutipleWordComponentExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MutipleWordComponentExpandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the root detached and without parent-derived layout parameters
    // until a caller adds it somewhere.
    return ViewDataBinding.<MutipleWordComponentExpandViewBinding>inflateInternal(inflater, AppResources.layout.mutiple_word_component_expand_view, null, false, component);
  }

  public static MutipleWordComponentExpandViewBinding bind(@NonNull View view) {
    // Uses the same default component fallback as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MutipleWordComponentExpandViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of mutiple_word_component_expand_view, since that layout id is what
    // the lookup uses.
    return (MutipleWordComponentExpandViewBinding)bind(component, view, AppResources.layout.mutiple_word_component_expand_view);
  }
}
