/*
 * Gives typed access to the single ComicM2View in layout cl_m2, with no bindable variables to set.
 * An instance comes either from inflateView, which inflates cl_m2, or from bindView, which wraps a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component to the overload that takes one.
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
import com.dorsara.cn.ui.lesson.comic.views.ComicM2View;

public abstract class ClM2Binding extends ViewDataBinding {

  @NonNull public final ComicM2View m2View;

  public ClM2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicM2View m2View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.m2View = m2View;
  }

  @NonNull
  public static ClM2Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClM2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClM2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ClM2Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.cl_m2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClM2Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root and attachToRoot are fixed at null and false, so the returned view is not added to any
    // parent and gets no layout params from one; use the three-argument overload to attach it.
    return (ClM2Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.cl_m2, null, false, component);
  }

  public static ClM2Binding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClM2Binding bindView(@NonNull View view, @Nullable Object component) {
    return (ClM2Binding)bind(component, view, AppResources.layout.cl_m2);
  }
}
