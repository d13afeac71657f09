/*
 * Gives typed access to the views of the table layout: a KanaItemBarsView, a LinearLayout content
 * container, an RCRelativeLayout header section and two text views. Instances come from inflating
 * the layout, optionally against a parent, or from binding a view already built from it. The
 * public shortcuts add the default binding component and defer to the deprecated variants, which
 * do the work through ViewDataBinding. All five view fields are final and are filled only by the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.KanaItemBarsView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class KoFcTableBinding extends ViewDataBinding {
  @NonNull
  public final KanaItemBarsView kanaItemBars;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final YSTextview exampleText;

  @NonNull
  public final RCRelativeLayout headerSection;

  @NonNull
  public final YSTextview structText;

  /**
   * The base constructor receives the binding component, the root view and the observable local
   * field count before the view fields are stored.
   */
  public KoFcTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KanaItemBarsView kanaItemBars, LinearLayout contentView, YSTextview exampleText,
      RCRelativeLayout headerSection, YSTextview structText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kanaItemBars = kanaItemBars;
    this.contentView = contentView;
    this.exampleText = exampleText;
    this.headerSection = headerSection;
    this.structText = structText;
  }

  @NonNull
  public static KoFcTableBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KoFcTableBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null here. In that case attachToRoot has no parent to attach to, and the view
    // comes back detached.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static KoFcTableBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoFcTableBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<KoFcTableBinding>inflateInternal(inflater, AppResources.layout.layout_ko_fc_table, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KoFcTableBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<KoFcTableBinding>inflateInternal(inflater, AppResources.layout.layout_ko_fc_table, null, false, component);
  }

  @Deprecated
  public static KoFcTableBinding bindViewWithComponent(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binding needs the view to come from this table layout, and the base binding is narrowed to
    // this type by the cast.
    return (KoFcTableBinding)bind(component, view, AppResources.layout.layout_ko_fc_table);
  }
}
