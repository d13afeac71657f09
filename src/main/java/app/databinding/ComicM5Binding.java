/*
 * Wraps the inflated cl_m5 layout and exposes its one ComicM5View. It declares no bindable
 * variable, so it only gives typed access to that view. Both bind and inflate end in the base
 * ViewDataBinding helpers with R.layout.cl_m5, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.ui.lesson.comic.views.ComicM5View;

public abstract class ComicM5Binding extends ViewDataBinding {
  @NonNull
  public final ComicM5View comicM5View;

  public ComicM5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicM5View m5View) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter is named m5View but lands in the comicM5View field; the field is
    // final, so the view reference is fixed for the binding's lifetime.
    this.comicM5View = m5View;
  }

  public static ComicM5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ComicM5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ComicM5Binding)bind(component, view, R.layout.cl_m5);
  }

  @NonNull
  public static ComicM5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComicM5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComicM5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ComicM5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.cl_m5, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComicM5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is returned detached and the caller
    // must add it to a hierarchy itself.
    return (ComicM5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.cl_m5, null, false, component);
  }
}
