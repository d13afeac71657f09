/*
 * Gives typed access to the mnemonic view's image, formula text, character view and its grid, plus
 * two containers, for layout_kana_nomonics_view. Callers obtain a binding through the static
 * inflate and bind methods, which hand that layout id to ViewDataBinding. The constructor stores
 * the views supplied by the concrete subclass, and component-less overloads use
 * DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.YSTextview;

/**
 * Binding for layout_kana_nomonics_view: the mnemonic image, the formula and the stroke view on
 * its grid.
 */
public abstract class CharacterGridBinding3 extends ViewDataBinding {
  @NonNull
  public final CharacterView charView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final YSTextview formula;

  @NonNull
  public final CharacterGrid grid;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final AppCompatImageView nmonics;

  /**
   * Parameter order differs from the field order: imageLayout comes before container here, so a
   * subclass passing them swapped would assign the wrong layouts without any error.
   */
  public CharacterGridBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CharacterView charView,
      YSTextview formula,
      CharacterGrid grid,
      ConstraintLayout imageLayout,
      ConstraintLayout container,
      AppCompatImageView nmonics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charView = charView;
    this.formula = formula;
    this.grid = grid;
    this.imageLayout = imageLayout;
    this.container = container;
    this.nmonics = nmonics;
  }

  @NonNull
  public static CharacterGridBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharacterGridBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root, when given, supplies layout parameters and is the parent the view is added to if
    // attachToRoot is true.
    return ViewDataBinding.<CharacterGridBinding3>inflateInternal(inflater, AppResources.layout.layout_kana_nomonics_view, root, attachToRoot, component);
  }

  @NonNull
  public static CharacterGridBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharacterGridBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the root view itself.
    return ViewDataBinding.<CharacterGridBinding3>inflateInternal(inflater, AppResources.layout.layout_kana_nomonics_view, null, false, component);
  }

  public static CharacterGridBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharacterGridBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of layout_kana_nomonics_view; a binding of another class for it fails the
    // cast.
    return (CharacterGridBinding3)bind(component, view, AppResources.layout.layout_kana_nomonics_view);
  }
}
