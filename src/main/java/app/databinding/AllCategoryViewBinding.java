/*
 * Gives typed access to the two views of the all_category_view layout, a PowerFlowLayout and a
 * title TextView. Instances come either from inflating that layout or from wrapping a view already
 * inflated from it. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil's default component, so every entry point ends in inflateInternal or bind with
 * the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.PowerFlowLayout;

public abstract class AllCategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final PowerFlowLayout pickTagLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Receives views that the concrete binding has already located. The superclass records the root
   * and the number of observed local fields before the view fields are assigned.
   */
  public AllCategoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PowerFlowLayout pickTagLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickTagLayout = pickTagLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static AllCategoryViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllCategoryViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without parent
    // layout params, so the caller must add it to a container.
    return ViewDataBinding.<AllCategoryViewBinding>inflateInternal(inflater, AppResources.layout.all_category_view, null, false, component);
  }

  @NonNull
  public static AllCategoryViewBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllCategoryViewBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllCategoryViewBinding>inflateInternal(inflater, AppResources.layout.all_category_view, root, attachToRoot, component);
  }

  public static AllCategoryViewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllCategoryViewBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from all_category_view.
    return (AllCategoryViewBinding)bind(component, view, AppResources.layout.all_category_view);
  }
}
