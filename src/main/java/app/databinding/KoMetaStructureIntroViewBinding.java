/*
 * Exposes forty-one views of layout_ko_meta_structure_intro_view as final fields. These are twelve
 * plain View anchors, twelve fuyin and six yuanyin text views, four ConstraintLayout cells, two
 * RCRelativeLayout modes, the example and struct text views and one KanaItemBarsView. The layout
 * has no bindable variables, so the binding only carries references and callers set text and
 * visibility on the views themselves. Creation follows the same two paths as the other bindings:
 * inflateLayout for a new tree and bindView for an existing one, both keyed by this layout id.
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.KanaItemBarsView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class KoMetaStructureIntroViewBinding extends ViewDataBinding {
  /**
   * The anchor fields are typed as plain View, so only View methods are available on them without
   * a cast. Their suffixes are 1, 2, 3, 31, 4, 41, 5, 51, 52, 6, 61 and 62.
   */
  @NonNull
  public final View anchor1;

  @NonNull
  public final View anchor2;

  @NonNull
  public final View anchor3;

  @NonNull
  public final View anchor31;

  @NonNull
  public final View anchor4;

  @NonNull
  public final View anchor41;

  @NonNull
  public final View anchor5;

  @NonNull
  public final View anchor51;

  @NonNull
  public final View anchor52;

  @NonNull
  public final View anchor6;

  @NonNull
  public final View anchor61;

  @NonNull
  public final View anchor62;

  /**
   * bars is the only KanaItemBarsView field, so any bar-specific calls on this screen go through
   * it.
   */
  @NonNull
  public final KanaItemBarsView bars;

  @NonNull
  public final ConstraintLayout cell1;

  @NonNull
  public final ConstraintLayout cell2;

  @NonNull
  public final ConstraintLayout cell3;

  @NonNull
  public final ConstraintLayout cell4;

  @NonNull
  public final YSTextview example;

  @NonNull
  public final YSTextview example1;

  /**
   * The twelve fuyin fields use exactly the same suffix set as the anchors, with two-digit
   * suffixes appearing only after 3, 4, 5 and 6.
   */
  @NonNull
  public final YSTextview fuyin1;

  @NonNull
  public final YSTextview fuyin2;

  @NonNull
  public final YSTextview fuyin3;

  @NonNull
  public final YSTextview fuyin31;

  @NonNull
  public final YSTextview fuyin4;

  @NonNull
  public final YSTextview fuyin41;

  @NonNull
  public final YSTextview fuyin5;

  @NonNull
  public final YSTextview fuyin51;

  @NonNull
  public final YSTextview fuyin52;

  @NonNull
  public final YSTextview fuyin6;

  @NonNull
  public final YSTextview fuyin61;

  @NonNull
  public final YSTextview fuyin62;

  /**
   * mode1 and mode2 share the type RCRelativeLayout, so code that toggles between them can treat
   * both the same way without casting.
   */
  @NonNull
  public final RCRelativeLayout mode1;

  @NonNull
  public final RCRelativeLayout mode2;

  @NonNull
  public final YSTextview struct;

  @NonNull
  public final YSTextview struct1;

  /**
   * The six yuanyin fields take only the single-digit suffixes 1 to 6, one for each leading digit
   * in the fuyin suffixes.
   */
  @NonNull
  public final YSTextview yuanyin1;

  @NonNull
  public final YSTextview yuanyin2;

  @NonNull
  public final YSTextview yuanyin3;

  @NonNull
  public final YSTextview yuanyin4;

  @NonNull
  public final YSTextview yuanyin5;

  @NonNull
  public final YSTextview yuanyin6;

  /**
   * The forty-one views are positional and ordered by field name as strings, so anchor3 precedes
   * anchor31, which precedes anchor4. For example, a new anchor32 would slot between anchor31 and
   * anchor4. Twenty-two parameters are YSTextview and twelve are View, so swapping two of the same
   * type compiles but binds the wrong view to a field.
   */
  public KoMetaStructureIntroViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchor1, View anchor2, View anchor3, View anchor31, View anchor4,
      View anchor41, View anchor5, View anchor51, View anchor52, View anchor6, View anchor61,
      View anchor62, KanaItemBarsView bars, ConstraintLayout cell1, ConstraintLayout cell2,
      ConstraintLayout cell3, ConstraintLayout cell4, YSTextview example, YSTextview example1,
      YSTextview fuyin1, YSTextview fuyin2, YSTextview fuyin3, YSTextview fuyin31,
      YSTextview fuyin4, YSTextview fuyin41, YSTextview fuyin5, YSTextview fuyin51,
      YSTextview fuyin52, YSTextview fuyin6, YSTextview fuyin61, YSTextview fuyin62,
      RCRelativeLayout mode1, RCRelativeLayout mode2, YSTextview struct, YSTextview struct1,
      YSTextview yuanyin1, YSTextview yuanyin2, YSTextview yuanyin3, YSTextview yuanyin4,
      YSTextview yuanyin5, YSTextview yuanyin6) {
    // The base constructor must run before any field is assigned. _localFieldCount sizes its
    // tracking of observed fields, which this layout does not use through any variable here.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor1 = anchor1;
    this.anchor2 = anchor2;
    this.anchor3 = anchor3;
    this.anchor31 = anchor31;
    this.anchor4 = anchor4;
    this.anchor41 = anchor41;
    this.anchor5 = anchor5;
    this.anchor51 = anchor51;
    this.anchor52 = anchor52;
    this.anchor6 = anchor6;
    this.anchor61 = anchor61;
    this.anchor62 = anchor62;
    this.bars = bars;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.example = example;
    this.example1 = example1;
    this.fuyin1 = fuyin1;
    this.fuyin2 = fuyin2;
    this.fuyin3 = fuyin3;
    this.fuyin31 = fuyin31;
    this.fuyin4 = fuyin4;
    this.fuyin41 = fuyin41;
    this.fuyin5 = fuyin5;
    this.fuyin51 = fuyin51;
    this.fuyin52 = fuyin52;
    this.fuyin6 = fuyin6;
    this.fuyin61 = fuyin61;
    this.fuyin62 = fuyin62;
    this.mode1 = mode1;
    this.mode2 = mode2;
    this.struct = struct;
    this.struct1 = struct1;
    this.yuanyin1 = yuanyin1;
    this.yuanyin2 = yuanyin2;
    this.yuanyin3 = yuanyin3;
    this.yuanyin4 = yuanyin4;
    this.yuanyin5 = yuanyin5;
    this.yuanyin6 = yuanyin6;
  }

  @NonNull
  public static KoMetaStructureIntroViewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the returned root still needs to be added to a container.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KoMetaStructureIntroViewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KoMetaStructureIntroViewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. It is handed to binding adapters that request one, and the
    // default from DataBindingUtil stays null until the app sets it.
    return ViewDataBinding.<KoMetaStructureIntroViewBinding>inflateInternal(inflater, AppResources.layout.layout_ko_meta_structure_intro_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KoMetaStructureIntroViewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KoMetaStructureIntroViewBinding>inflateInternal(inflater, AppResources.layout.layout_ko_meta_structure_intro_view, null, false, component);
  }

  public static KoMetaStructureIntroViewBinding bindView(@NonNull View view) {
    // Wraps an existing tree instead of creating one, using DataBindingUtil's default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoMetaStructureIntroViewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a tree inflated from
    // layout_ko_meta_structure_intro_view. Otherwise the library rejects it first.
    return (KoMetaStructureIntroViewBinding)bind(component, view, AppResources.layout.layout_ko_meta_structure_intro_view);
  }
}
