/*
 * Gives typed access to the single ComicM1View in the cl_m1 layout. Instances come from the
 * inflate overloads, which build a new view tree, or from the bind overloads, which wrap an
 * existing one. The shorter overloads supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones, so all of them resolve the same layout resource.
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
import com.dorsara.cn.ui.lesson.comic.views.ComicM1View;

public abstract class ComicM1Binding2 extends ViewDataBinding {
  @NonNull
  public final ComicM1View comicM1View;

  public ComicM1Binding2(Object _bindingComponent, View _root, int _localFieldCount,
      ComicM1View comicM1View) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once here, so it refers to the same view for the whole life of the binding.
    this.comicM1View = comicM1View;
  }

  @NonNull
  public static ComicM1Binding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComicM1Binding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicM1Binding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ComicM1Binding2) inflateInternal(inflater, AppResources.layout.cl_m1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComicM1Binding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is detached and its layout params
    // are not resolved against any parent.
    return inflateInternal(inflater, AppResources.layout.cl_m1, null, false, component);
  }

  public static ComicM1Binding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicM1Binding2 bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from cl_m1; the cast relies on that layout mapping to this class.
    return (ComicM1Binding2) bind(component, view, AppResources.layout.cl_m1);
  }
}
