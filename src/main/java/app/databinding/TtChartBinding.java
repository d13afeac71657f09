/*
 * Gives typed access to the two views of the layout_tt_chart layout, either by inflating the
 * layout or by attaching to a view that is already inflated. The inflate overloads without a
 * component argument supply DataBindingUtil's default one and forward to the overloads that take
 * it. Those call inflateInternal with this layout's resource id, and bind works the same way
 * through the base class. The return type is this abstract class, while the object returned is the
 * subclass that the data-binding registry maps to the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;

/**
 * Binding for layout_tt_chart: the bordered frame and the chart's recycler view.
 */
public abstract class TtChartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout border;

  @NonNull
  public final RecyclerView recyclerView;

  public TtChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout border,
      RecyclerView recyclerView) {
    // The local field count tells the base class how many observable slots this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TtChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the XML root's layout parameters are applied but the
    // view is not added, so the caller must add getRoot() itself.
    return ViewDataBinding.<TtChartBinding>inflateInternal(inflater, AppResources.layout.layout_tt_chart, root, attachToRoot, component);
  }

  @NonNull
  public static TtChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout parameters from the XML are not resolved until the
    // view is added somewhere.
    return ViewDataBinding.<TtChartBinding>inflateInternal(inflater, AppResources.layout.layout_tt_chart, null, false, component);
  }

  public static TtChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (TtChartBinding)bind(component, view, AppResources.layout.layout_tt_chart);
  }
}
