/*
 * Holds typed references to the eight views of the layout_dull_resonance layout. They form four
 * pairs, each a KanaCellSummaryView named with Line and a KanaSimpleCellView named with LineCell,
 * for ha, ka, sa and ta. A binding comes from inflating that layout or from bind on an existing
 * tree, with DataBindingUtil's default component filled in when none is passed. No bindable
 * variables exist, so the views are configured from code once the binding is obtained.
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
import com.dorsara.cn.widget.language.ja.kana.KanaCellSummaryView;
import com.dorsara.cn.widget.language.ja.kana.KanaSimpleCellView;

public abstract class LayoutDullResonanceBinding extends ViewDataBinding {
  @NonNull
  public final KanaCellSummaryView haLine;

  @NonNull
  public final KanaSimpleCellView haLineCell;

  @NonNull
  public final KanaCellSummaryView kaLine;

  @NonNull
  public final KanaSimpleCellView kaLineCell;

  @NonNull
  public final KanaCellSummaryView saLine;

  @NonNull
  public final KanaSimpleCellView saLineCell;

  @NonNull
  public final KanaCellSummaryView taLine;

  @NonNull
  public final KanaSimpleCellView taLineCell;

  /**
   * All four Line views share one type, and all four LineCell views share another. If the
   * constructor arguments were passed in a different order, the code would still compile but put
   * views in the wrong fields, so the order here must match the caller's.
   */
  public LayoutDullResonanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KanaCellSummaryView haLine, KanaSimpleCellView haLineCell, KanaCellSummaryView kaLine,
      KanaSimpleCellView kaLineCell, KanaCellSummaryView saLine, KanaSimpleCellView saLineCell,
      KanaCellSummaryView taLine, KanaSimpleCellView taLineCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.haLine = haLine;
    this.haLineCell = haLineCell;
    this.kaLine = kaLine;
    this.kaLineCell = kaLineCell;
    this.saLine = saLine;
    this.saLineCell = saLineCell;
    this.taLine = taLine;
    this.taLineCell = taLineCell;
  }

  @NonNull
  public static LayoutDullResonanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDullResonanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and gets no parent layout params.
    return ViewDataBinding.<LayoutDullResonanceBinding>inflateInternal(inflater, AppResources.layout.layout_dull_resonance, null, false, component);
  }

  @NonNull
  public static LayoutDullResonanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDullResonanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the tree to root. With false, root only shapes
    // the layout params.
    return ViewDataBinding.<LayoutDullResonanceBinding>inflateInternal(inflater, AppResources.layout.layout_dull_resonance, root, attachToRoot, component);
  }

  public static LayoutDullResonanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDullResonanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_dull_resonance, because that id selects the binding that the
    // cast assumes.
    return (LayoutDullResonanceBinding)bind(component, view, AppResources.layout.layout_dull_resonance);
  }
}
