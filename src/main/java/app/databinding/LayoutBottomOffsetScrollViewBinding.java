/*
 * Wraps the nine views of layout_bottom_offset_scroll_view in final typed fields. They are a
 * CoordinatorLayout, an AppBarLayout, a NestedScrollView with its FrameLayout container, a
 * LinearLayout content column, an icon FrameLayout, a close ImageView and two plain Views.
 * Instances come only from the static factories. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's id, the bind overloads reach the base bind,
 * and the shorter forms fill in DataBindingUtil's default component. The constructor sets each
 * field once, and the fields do not change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorsara.cn.AppResources;

public abstract class LayoutBottomOffsetScrollViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View headerStepView;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final View scrollRangeView;

  @NonNull
  public final FrameLayout scrollViewContainer;

  @NonNull
  public final NestedScrollView scrollViewInOffsetView;

  /**
   * Parameters are in alphabetical order of field name. Several share a type (headerStep and
   * scrollRangeView are both View; iconContainer and scrollViewContainer are both FrameLayout), so
   * swapped arguments would still compile but would bind the wrong views.
   */
  public LayoutBottomOffsetScrollViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ImageView close,
      LinearLayout contentLayout, View headerStep, FrameLayout iconContainer,
      CoordinatorLayout mainContainer, View scrollRangeView, FrameLayout scrollViewContainer,
      NestedScrollView scrollViewInOffsetView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The renames are appbarLayout to appBarLayout, close to closeIcon and headerStep to
    // headerStepView; the other parameters keep their field names.
    this.appBarLayout = appbarLayout;
    this.closeIcon = close;
    this.contentLayout = contentLayout;
    this.headerStepView = headerStep;
    this.iconContainer = iconContainer;
    this.mainContainer = mainContainer;
    this.scrollRangeView = scrollRangeView;
    this.scrollViewContainer = scrollViewContainer;
    this.scrollViewInOffsetView = scrollViewInOffsetView;
  }

  @NonNull
  public static LayoutBottomOffsetScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the CoordinatorLayout tree is returned
    // detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomOffsetScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the inflater apply the root's layout
    // params without adding the view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomOffsetScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomOffsetScrollViewBinding>inflateInternal(inflater, AppResources.layout.layout_bottom_offset_scroll_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBottomOffsetScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomOffsetScrollViewBinding>inflateInternal(inflater, AppResources.layout.layout_bottom_offset_scroll_view, null, false, component);
  }

  public static LayoutBottomOffsetScrollViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomOffsetScrollViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this type, so the view must be the root of this
    // layout.
    return (LayoutBottomOffsetScrollViewBinding)bind(component, view, AppResources.layout.layout_bottom_offset_scroll_view);
  }
}
