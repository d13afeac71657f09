/*
 * Typed handle for the layout_heart_view layout. It exposes five ImageViews as heart1 through
 * heart5 and has no bindable variables. Instances come from the static inflate or bind overloads,
 * each keyed to the same layout id, and the constructor stores each view once in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class LayoutHeartViewBinding extends ViewDataBinding {
  /**
   * The hearts are five separate fields rather than an array, so code that updates them by count
   * must name each field in turn.
   */
  @NonNull
  public final ImageView heart1;

  @NonNull
  public final ImageView heart2;

  @NonNull
  public final ImageView heart3;

  @NonNull
  public final ImageView heart4;

  @NonNull
  public final ImageView heart5;

  /**
   * All five view parameters share one type, so their order here alone decides which view each
   * field names. A swapped argument still compiles.
   */
  public LayoutHeartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heart1, ImageView heart2, ImageView heart3, ImageView heart4, ImageView heart5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heart1 = heart1;
    this.heart2 = heart2;
    this.heart3 = heart3;
    this.heart4 = heart4;
    this.heart5 = heart5;
  }

  @NonNull
  public static LayoutHeartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the hearts are added to root at once. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, while the plain ones pass
    // DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<LayoutHeartViewBinding>inflateInternal(inflater, AppResources.layout.layout_heart_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHeartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeartViewBinding>inflateInternal(inflater, AppResources.layout.layout_heart_view, null, false, component);
  }

  public static LayoutHeartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_heart_view, because bind resolves the
    // binding by that layout id.
    return (LayoutHeartViewBinding)bind(component, view, AppResources.layout.layout_heart_view);
  }
}
