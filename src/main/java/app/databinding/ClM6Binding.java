/*
 * Wraps the cl_m6 layout in a holder whose only view field is its ComicM6View; it has no bindable
 * variables. Inflate overloads create a new view tree, and bind overloads wrap an existing one.
 * Each short overload supplies DataBindingUtil's default component and passes through to the
 * overload that takes one.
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
import com.dorsara.cn.ui.lesson.comic.views.ComicM6View;

public abstract class ClM6Binding extends ViewDataBinding {
  @NonNull
  public final ComicM6View m6View;

  public ClM6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicM6View m6View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.m6View = m6View;
  }

  @NonNull
  public static ClM6Binding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component overload, so the layout is inflated with no parent and is
    // not attached. For example, inflate(inflater) leads to inflateInternal(inflater, cl_m6, null,
    // false, defaultComponent).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClM6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClM6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClM6Binding>inflateInternal(inflater, AppResources.layout.cl_m6, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClM6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ClM6Binding>inflateInternal(inflater, AppResources.layout.cl_m6, null, false, component);
  }

  public static ClM6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClM6Binding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a view inflated from cl_m6, since the result is cast
    // to ClM6Binding.
    return (ClM6Binding)bind(component, view, AppResources.layout.cl_m6);
  }
}
