/*
 * Holds the single YSTextview cellText of tt_chart_cell and creates it by inflating that layout or
 * by binding an existing root of it. Overloads without a component supply DataBindingUtil's
 * default and forward to the deprecated ones, which pass the layout id to ViewDataBinding. No
 * bindable variables are declared, so the binding serves only as a view holder.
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
import com.dorsara.cn.widget.YSTextview;

public abstract class TtChartCellBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview cellText;

  public TtChartCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview cellText) {
    // Base setup on _root happens before cellText is assigned; the final field then keeps that
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.cellText = cellText;
  }

  @NonNull
  public static TtChartCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component is null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TtChartCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the cell layout parameters without adding it
    // to root.
    return ViewDataBinding.<TtChartCellBinding>inflateInternal(inflater, AppResources.layout.tt_chart_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TtChartCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TtChartCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the cell root comes back detached and lacks parent-derived layout
    // parameters.
    return ViewDataBinding.<TtChartCellBinding>inflateInternal(inflater, AppResources.layout.tt_chart_cell, null, false, component);
  }

  public static TtChartCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TtChartCellBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tt_chart_cell tree, the layout id passed to the runtime.
    return (TtChartCellBinding)bind(component, view, AppResources.layout.tt_chart_cell);
  }
}
