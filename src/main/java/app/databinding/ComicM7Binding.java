/*
 * Gives typed access to the one ComicM7View in the cl_m7 layout and offers the usual entry points:
 * inflate detached, inflate into a parent, or bind a view already inflated. The short overloads
 * pass the default binding component to the variants that take one, and each of these calls
 * ViewDataBinding with AppResources.layout.cl_m7. With no bindable variables, the class only
 * exposes the view.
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
import com.dorsara.cn.ui.lesson.comic.views.ComicM7View;

public abstract class ComicM7Binding extends ViewDataBinding {

  @NonNull
  public final ComicM7View comicM7View;

  /**
   * Runs once when the binding is built; the view lands in a final field and stays the same for
   * the binding's life.
   */
  public ComicM7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicM7View comicM7View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicM7View = comicM7View;
  }

  @NonNull
  public static ComicM7Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComicM7Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from cl_m7, since the lookup below uses that layout id.
   */
  public static ComicM7Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicM7Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ComicM7Binding)ViewDataBinding.<ComicM7Binding>inflateInternal(inflater, AppResources.layout.cl_m7, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ComicM7Binding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only takes root's layout parameters
    // and leaves adding the view to the caller.
    return (ComicM7Binding)ViewDataBinding.<ComicM7Binding>inflateInternal(inflater, AppResources.layout.cl_m7, root, attachToRoot, component);
  }

  @Deprecated
  public static ComicM7Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ComicM7Binding)ViewDataBinding.<ComicM7Binding>bind(component, view, AppResources.layout.cl_m7);
  }
}
