/*
 * Wraps the cl_footer layout and exposes one of its views as footer. The static inflate and bind
 * overloads all resolve to the library's inflateInternal or bind with
 * AppResources.layout.cl_footer, filling in DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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

public abstract class ClFooterBinding extends ViewDataBinding {

  @NonNull
  public final View footer;

  public ClFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View extra) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter named extra is what lands in footer, so whichever view is passed
    // in that position becomes the field.
    this.footer = extra;
  }

  @NonNull
  public static ClFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root with attachToRoot false returns a detached hierarchy; the caller must
    // add binding.getRoot() to a parent itself.
    return (ClFooterBinding)inflateInternal(inflater, AppResources.layout.cl_footer, null, false, component);
  }

  @NonNull
  public static ClFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ClFooterBinding)inflateInternal(inflater, AppResources.layout.cl_footer, root, attachToRoot, component);
  }

  public static ClFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from cl_footer; the cast expects that view
    // to be this layout's root.
    return (ClFooterBinding)bind(component, view, AppResources.layout.cl_footer);
  }
}
