/*
 * Gives typed access to the views of the cl_m8 layout, exposing only the ComicM8View as m8View.
 * Every inflate or bind overload reduces to one ViewDataBinding call on AppResources.layout.cl_m8.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). It declares no bound
 * variable, so callers drive m8View directly.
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
import com.dorsara.cn.ui.lesson.comic.views.ComicM8View;

public abstract class ComicM8Binding2 extends ViewDataBinding {
  @NonNull
  public final ComicM8View m8View;

  public ComicM8Binding2(Object _bindingComponent, View _root, int _localFieldCount,
      ComicM8View m8View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.m8View = m8View;
  }

  @NonNull
  public static ComicM8Binding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must add the returned root to a
    // ViewGroup itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComicM8Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicM8Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. The root and attachToRoot arguments follow the usual
    // LayoutInflater meaning: root supplies layout params, and true also adds the view to root.
    return ViewDataBinding.<ComicM8Binding2>inflateInternal(inflater, AppResources.layout.cl_m8, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComicM8Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComicM8Binding2>inflateInternal(inflater, AppResources.layout.cl_m8, null, false, component);
  }

  public static ComicM8Binding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicM8Binding2 bind(@NonNull View view, @Nullable Object component) {
    // Reuses views already inflated from cl_m8 rather than creating new ones, and casts the result
    // to ComicM8Binding2.
    return (ComicM8Binding2)bind(component, view, AppResources.layout.cl_m8);
  }
}
