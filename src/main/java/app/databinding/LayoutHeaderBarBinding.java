/*
 * Provides typed references to the header bar layout: a back ImageButton, left and right
 * LinearLayout containers, a center FrameLayout, the header ConstraintLayout and an outer
 * FrameLayout named wholeBg. It holds no bindable variables, so callers work with these views
 * directly. Component-free overloads obtain DataBindingUtil's default component and forward. The
 * overloads that take a component hand AppResources.layout.layout_header_bar to ViewDataBinding
 * and cast the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class LayoutHeaderBarBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton back;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final FrameLayout wholeBg;

  /**
   * leftContainer and rightContainer share a type, as do centerContainer and wholeBg, so the
   * argument order is the only thing keeping each view in its own field.
   */
  public LayoutHeaderBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, FrameLayout centerContainer, ConstraintLayout headerContainer,
      LinearLayout leftContainer, LinearLayout rightContainer, FrameLayout wholeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.centerContainer = centerContainer;
    this.headerContainer = headerContainer;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.wholeBg = wholeBg;
  }

  public static LayoutHeaderBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_header_bar.
    return (LayoutHeaderBarBinding)ViewDataBinding.bind(component, view, AppResources.layout.layout_header_bar);
  }

  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root; false uses root only for layout parameters.
    return (LayoutHeaderBarBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_header_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the header detached.
    return (LayoutHeaderBarBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_header_bar, null, false, component);
  }
}
