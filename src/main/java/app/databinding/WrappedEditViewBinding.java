/*
 * Abstract base for the binding of layout_wrapped_edit_view, holding a KeyboardlessEditText and
 * two bindable variables, model and display. Their setters are left to a generated subclass, while
 * the getters return the public fields as they stand. The static inflate and bind overloads all
 * pass layout_wrapped_edit_view to ViewDataBinding, with DataBindingUtil's default component as
 * the fallback.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.DisplayState;
import app.model5.WordViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.keyboard.KeyboardlessEditText;

public abstract class WrappedEditViewBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardlessEditText editView;

  /**
   * Public and writable, but a direct write skips whatever the abstract setModel does. The same
   * holds for display.
   */
  @Bindable
  public WordViewModel model;

  @Bindable
  public DisplayState display;

  public WrappedEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardlessEditText editView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
  }

  /**
   * getModel returns the field, so it only sees a new value if the subclass setter stores it in
   * model.
   */
  public abstract void setModel(@Nullable WordViewModel model);

  @Nullable
  public WordViewModel getModel() {
    return model;
  }

  public abstract void setDisplay(@Nullable DisplayState display);

  @Nullable
  public DisplayState getDisplay() {
    return display;
  }

  @NonNull
  public static WrappedEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrappedEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrappedEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<WrappedEditViewBinding>inflateInternal(inflater, AppResources.layout.layout_wrapped_edit_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WrappedEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrappedEditViewBinding>inflateInternal(inflater, AppResources.layout.layout_wrapped_edit_view, null, false, component);
  }

  public static WrappedEditViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrappedEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_wrapped_edit_view.
    return (WrappedEditViewBinding)bind(component, view, AppResources.layout.layout_wrapped_edit_view);
  }
}
