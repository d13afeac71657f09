/*
 * Binds the cl_m3 layout to a typed object that exposes its single ComicM3View and declares no
 * bindable variables. The factories either inflate cl_m3 or wrap a view already inflated from it.
 * The one-argument forms supply DataBindingUtil's default component before handing off to the
 * deprecated forms.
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
import com.dorsara.cn.ui.lesson.comic.views.ComicM3View;

public abstract class ClM3Binding extends ViewDataBinding {
  @NonNull
  public final ComicM3View m3View;

  public ClM3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicM3View m3View) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here. The field is final and marked non-null, so callers may use m3View without a
    // null check.
    this.m3View = m3View;
  }

  public static ClM3Binding bindView(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClM3Binding bindComponent(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout is cl_m3.
    return (ClM3Binding)bind(component, view, AppResources.layout.cl_m3);
  }

  @NonNull
  public static ClM3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClM3Binding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any root supplies layout parameters for the inflated view. It also becomes the parent only
    // when attachToRoot is true; with false, the returned view is sized for root but left
    // detached.
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClM3Binding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClM3Binding)inflateInternal(inflater, AppResources.layout.cl_m3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClM3Binding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view parentless and without parent-derived layout
    // parameters.
    return (ClM3Binding)inflateInternal(inflater, AppResources.layout.cl_m3, null, false, component);
  }
}
