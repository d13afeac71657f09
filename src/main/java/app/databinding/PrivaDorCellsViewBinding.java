/*
 * Binds the layout_ko_letter_cells_view layout, exposing a PowerFlowLayout as cellsContainer and a
 * YSTextview as title. The static inflate overloads build the tree from that layout; bind wraps a
 * tree already built from it. Overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated ones that pass the layout id.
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
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class PrivaDorCellsViewBinding extends ViewDataBinding {
  @NonNull
  public final PowerFlowLayout cellsContainer;

  @NonNull
  public final YSTextview title;

  /**
   * Hands the component, root view and local field count to ViewDataBinding, then keeps the two
   * views; both must be non-null.
   */
  public PrivaDorCellsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PowerFlowLayout cellsContainer, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellsContainer = cellsContainer;
    this.title = title;
  }

  @NonNull
  public static PrivaDorCellsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivaDorCellsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivaDorCellsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_ko_letter_cells_view under root; attachToRoot decides whether the tree is
    // added to root or only sized by its layout parameters.
    return ViewDataBinding.<PrivaDorCellsViewBinding>inflateInternal(inflater, AppResources.layout.layout_ko_letter_cells_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivaDorCellsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivaDorCellsViewBinding>inflateInternal(inflater, AppResources.layout.layout_ko_letter_cells_view, null, false, component);
  }

  public static PrivaDorCellsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivaDorCellsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout_ko_letter_cells_view and casts it, so the view must come from
    // that layout.
    return (PrivaDorCellsViewBinding)bind(component, view, AppResources.layout.layout_ko_letter_cells_view);
  }
}
