/*
 * Binds the layout with id layout_ko_letter_chart_view_1 and exposes its single LinearLayout,
 * contentLayout, as a final field. bindDefault and the two non-deprecated inflate methods supply
 * DataBindingUtil's default component. They then forward to the deprecated variants that call the
 * library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class PrivaDorChartViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * super must run before contentLayout is assigned. The binding then keeps that view for its
   * whole lifetime and never reassigns it.
   */
  public PrivaDorChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  public static PrivaDorChartViewBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivaDorChartViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object _component) {
    return (PrivaDorChartViewBinding)bind(_component, view, AppResources.layout.layout_ko_letter_chart_view_1);
  }

  @NonNull
  public static PrivaDorChartViewBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
    return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivaDorChartViewBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. A null root with attachToRoot true still yields an
    // unattached view, since there is no parent to add it to.
    return inflateWithRootAndComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivaDorChartViewBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _component) {
    // The library resolves the layout id to a binding instance, so this cast relies on the id
    // naming the layout this class describes.
    return (PrivaDorChartViewBinding)inflateInternal(layoutInflater, AppResources.layout.layout_ko_letter_chart_view_1, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static PrivaDorChartViewBinding inflateWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object _component) {
    return (PrivaDorChartViewBinding)inflateInternal(layoutInflater, AppResources.layout.layout_ko_letter_chart_view_1, null, false, _component);
  }
}
