/*
 * Gives typed access to four views in layout_ko_meta_pic_cell: a KanaItemBarsView, an
 * RCRelativeLayout, a ConstraintLayout container and a RecyclerView. The class has no bindable
 * variables. Nothing in it sets an adapter or layout manager on recyclerView, or any content on
 * the other views. Instances come from the inflateView overloads or from bindView. Every path
 * hands layout_ko_meta_pic_cell and a binding component to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.KanaItemBarsView;
import com.dorsara.cn.widget.RCRelativeLayout;

public abstract class KoMetaPicCellBinding extends ViewDataBinding {
  @NonNull
  public final KanaItemBarsView barsView;

  @NonNull
  public final RCRelativeLayout listContainer;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views are matched to fields by position; each parameter here has a distinct type, so a wrong
   * order fails to compile.
   */
  public KoMetaPicCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KanaItemBarsView barsView, RCRelativeLayout listContainer, ConstraintLayout mainContainer,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barsView = barsView;
    this.listContainer = listContainer;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static KoMetaPicCellBinding inflateView(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, so this overload and the deprecated one produce the
    // same result.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KoMetaPicCellBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the cell is added to root. With false, root only lends layout
    // parameters, and only when it is non-null.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KoMetaPicCellBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ko_meta_pic_cell, null, false, component);
  }

  @NonNull
  @Deprecated
  public static KoMetaPicCellBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ko_meta_pic_cell, root, attachToRoot, component);
  }

  public static KoMetaPicCellBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoMetaPicCellBinding bindViewWithComponent(@NonNull View view,
                                                           @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing a binding for layout_ko_meta_pic_cell that
    // is a subtype of this class.
    return (KoMetaPicCellBinding)ViewDataBinding.bind(component, view, R.layout.layout_ko_meta_pic_cell);
  }
}
