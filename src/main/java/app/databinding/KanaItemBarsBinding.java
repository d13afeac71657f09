/*
 * Typed binding for layout_kana_simple_cell, exposing a KanaItemBarsView, an RCRelativeLayout, two
 * LinearLayout fields and a ConstraintLayout, all fixed in the constructor. Static inflate
 * overloads create the layout with or without a parent, and bind attaches to a view that is
 * already inflated. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to deprecated forms, which pass the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.KanaItemBarsView;
import com.dorsara.cn.widget.RCRelativeLayout;

/**
 * Binding for layout_kana_simple_cell.
 */
public abstract class KanaItemBarsBinding extends ViewDataBinding {
  @NonNull
  public final RCRelativeLayout dataLayout;

  @NonNull
  public final LinearLayout expandLinearLayout;

  @NonNull
  public final KanaItemBarsView itemBars;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The parameter order differs from the field order: itemBars comes first, then dataLayout,
   * expandLinearLayout, linearLayout and rootLayout. A subclass must pass the views in this order
   * or they land in the wrong fields.
   */
  public KanaItemBarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KanaItemBarsView itemBars,
      RCRelativeLayout dataLayout,
      LinearLayout expandLinearLayout,
      LinearLayout linearLayout,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBars = itemBars;
    this.dataLayout = dataLayout;
    this.expandLinearLayout = expandLinearLayout;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static KanaItemBarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component keeps this overload's behaviour identical to the deprecated
    // one with an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KanaItemBarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. When false, root only supplies
    // layout parameters.
    return ViewDataBinding.<KanaItemBarsBinding>inflateInternal(inflater, AppResources.layout.layout_kana_simple_cell, root, attachToRoot, component);
  }

  @NonNull
  public static KanaItemBarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KanaItemBarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<KanaItemBarsBinding>inflateInternal(inflater, AppResources.layout.layout_kana_simple_cell, null, false, component);
  }

  public static KanaItemBarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KanaItemBarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from layout_kana_simple_cell. The layout id passed here
    // picks the binding class that is created.
    return (KanaItemBarsBinding)bind(component, view, AppResources.layout.layout_kana_simple_cell);
  }
}
