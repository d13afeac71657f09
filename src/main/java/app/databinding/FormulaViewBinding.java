/*
 * Exposes four views of layout_formula_view: two text views, a StateLabelText and the
 * ConstraintLayout around them. The one-argument and three-argument inflateView overloads look up
 * the default binding component and delegate to the deprecated component variants. bindView does
 * the same for a view that is already inflated. Every path passes layout_formula_view to
 * ViewDataBinding, so each result is a binding for that layout only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.StateLabelText;

public abstract class FormulaViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView formula;

  @NonNull
  public final TextView formulaAlt;

  @NonNull
  public final StateLabelText label1;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * The parameter label is stored in label1. formula and formulaAlt share the TextView type, so
   * passing them in the wrong order still compiles but swaps which text view each field refers to.
   */
  public FormulaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formula, TextView formulaAlt, StateLabelText label, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formula = formula;
    this.formulaAlt = formulaAlt;
    this.label1 = label;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static FormulaViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormulaViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and only when it is non-null.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormulaViewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false flag give a detached root with no parent-derived layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_formula_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FormulaViewBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_formula_view, root, attachToRoot, component);
  }

  public static FormulaViewBinding bindView(@NonNull View view) {
    // Always uses the default component. A caller who needs a different one must call
    // bindViewWithComponent directly.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormulaViewBinding bindViewWithComponent(@NonNull View view,
                                                         @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding returns for layout_formula_view is this
    // type.
    return (FormulaViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_formula_view);
  }
}
