package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.language.ko.KoMetaFormulaItem;

/**
 * Typed handle to the three KoMetaFormulaItem views of layout_ko_meta_formula.
 */
public abstract class KoMetaFormulaBinding extends ViewDataBinding {
  @NonNull
  public final KoMetaFormulaItem first;

  @NonNull
  public final KoMetaFormulaItem result;

  @NonNull
  public final KoMetaFormulaItem second;

  /**
   * Parameters are in alphabetical order, so result comes between first and second rather than in
   * formula order. All three share one type, so a swapped argument compiles and shows the wrong
   * item.
   */
  public KoMetaFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoMetaFormulaItem first, KoMetaFormulaItem result, KoMetaFormulaItem second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.result = result;
    this.second = second;
  }

  public static KoMetaFormulaBinding wrapView(@NonNull View view) {
    return wrapView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} from {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   * @param component  captured DataBindingComponent from a {@link androidx.databinding.BindingAdapter}
   * @deprecated use {@link #wrapView(View)} if you don't have a custom DataBindingComponent or pass
   * a DataBindingComponent retrieved from
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static KoMetaFormulaBinding wrapView(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another class, so pass only
    // views inflated from layout_ko_meta_formula.
    return (KoMetaFormulaBinding)bind(component, view, R.layout.layout_ko_meta_formula);
  }

  @NonNull
  public static KoMetaFormulaBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false through the last overload. The root is
    // not attached anywhere.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KoMetaFormulaBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method receives an instance of DataBindingComponent and should only be used
   * if you use a custom DataBindingComponent. Otherwise, use
   * {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} and pass a DataBindingComponent
   * retrieved from {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   * @deprecated use {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} if you don't have a
   * custom DataBindingComponent or pass a DataBindingComponent retrieved from
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static KoMetaFormulaBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (KoMetaFormulaBinding)inflateInternal(inflater, R.layout.layout_ko_meta_formula, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KoMetaFormulaBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KoMetaFormulaBinding)inflateInternal(inflater, R.layout.layout_ko_meta_formula, null, false, component);
  }
}
