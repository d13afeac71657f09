/*
 * Holds typed references to one unit of the expandable word component layout: a LinearLayout
 * container, a MotherLocaleTextView named hanzi and a plain View named line. Callers inflate the
 * unit alone, inflate it against a parent, or bind a view already inflated from the same resource.
 * Each non-deprecated method adds the default binding component and delegates to a deprecated
 * variant that calls ViewDataBinding with the layout id.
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
import com.dorsara.cn.widget.MotherLocaleTextView;

public abstract class MultipleWordComponentExpandViewUnitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout componentLayout;

  @NonNull
  public final MotherLocaleTextView hanzi;

  @NonNull
  public final View line;

  /**
   * The three views arrive already resolved from the inflated tree and are stored as final fields.
   */
  public MultipleWordComponentExpandViewUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout componentLayout, MotherLocaleTextView hanzi, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentLayout = componentLayout;
    this.hanzi = hanzi;
    this.line = line;
  }

  @NonNull
  public static MultipleWordComponentExpandViewUnitBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultipleWordComponentExpandViewUnitBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component defaults to the one DataBindingUtil holds. A non-null root with attachToRoot
    // false still sets the unit's layout params from that parent.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MultipleWordComponentExpandViewUnitBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleWordComponentExpandViewUnitBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<MultipleWordComponentExpandViewUnitBinding>inflateInternal(inflater, AppResources.layout.mutiple_word_component_expand_view_unit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MultipleWordComponentExpandViewUnitBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned unit to a
    // container.
    return ViewDataBinding.<MultipleWordComponentExpandViewUnitBinding>inflateInternal(inflater, AppResources.layout.mutiple_word_component_expand_view_unit, null, false, component);
  }

  @Deprecated
  public static MultipleWordComponentExpandViewUnitBinding bindViewWithComponent(
      @NonNull View view, @androidx.annotation.Nullable Object component) {
    // The view must be the root of this unit layout, and the base binding is cast to this type.
    return (MultipleWordComponentExpandViewUnitBinding)bind(component, view, AppResources.layout.mutiple_word_component_expand_view_unit);
  }
}
