/*
 * Binds layout_fifty_tone_chart, which exposes a single RecyclerView as recyclerView and has no
 * bound variables. Every static inflate and bind overload ends in the data binding library with
 * this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;

public abstract class LayoutFiftyToneChartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public LayoutFiftyToneChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    // The rv parameter is stored as recyclerView, set once and final.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rv;
  }

  @NonNull
  public static LayoutFiftyToneChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFiftyToneChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFiftyToneChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and creation of the binding to the library, using this layout's id.
    return ViewDataBinding.<LayoutFiftyToneChartBinding>inflateInternal(inflater, AppResources.layout.layout_fifty_tone_chart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFiftyToneChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFiftyToneChartBinding>inflateInternal(inflater, AppResources.layout.layout_fifty_tone_chart, null, false, component);
  }

  public static LayoutFiftyToneChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFiftyToneChartBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of layout_fifty_tone_chart; the library returns ViewDataBinding,
    // hence the cast.
    return (LayoutFiftyToneChartBinding)bind(component, view, AppResources.layout.layout_fifty_tone_chart);
  }
}
