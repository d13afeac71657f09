/*
 * Gives typed access to the cl_m4 layout, whose single referenced view is a ComicM4View, with no
 * bindable variables. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to the component-taking variants, which pass the cl_m4 id to
 * ViewDataBinding and cast the result.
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
import com.dorsara.cn.ui.lesson.comic.views.ComicM4View;

public abstract class ClM4Binding extends ViewDataBinding {
  @NonNull
  public final ComicM4View comicM4View;

  public ClM4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicM4View m4View) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter m4View is stored under the field name comicM4View.
    this.comicM4View = m4View;
  }

  @NonNull
  public static ClM4Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClM4Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClM4Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and not attached, so the inflated view stands alone until the caller adds it
    // somewhere.
    return (ClM4Binding)ViewDataBinding.inflateInternal(
      inflater, AppResources.layout.cl_m4, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ClM4Binding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClM4Binding)ViewDataBinding.inflateInternal(
      inflater, AppResources.layout.cl_m4, root, attachToRoot, component);
  }

  public static ClM4Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClM4Binding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than creating one; the view should come from cl_m4,
    // because the result is cast to this class.
    return (ClM4Binding)bind(component, view, AppResources.layout.cl_m4);
  }
}
