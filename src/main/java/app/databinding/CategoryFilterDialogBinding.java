/*
 * Holds typed references to four views of the dialog_category_filter layout, plus static factories
 * that either inflate that layout or bind an already inflated view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind. The forms without a component argument supply
 * DataBindingUtil's default component, and a concrete subclass finds the views and passes them to
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.PowerFlowLayout;

public abstract class CategoryFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PowerFlowLayout levelFlowLayout;

  @NonNull
  public final FrameLayout outerContainer;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Views arrive by position as close button, flow layout, main container, outer container, which
   * is not the field order above. Callers must keep this order or fields receive the wrong views.
   */
  public CategoryFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeBtn, PowerFlowLayout levelFlowlayout,
      LinearLayout mainContainer, FrameLayout outterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeBtn;
    this.levelFlowLayout = levelFlowlayout;
    this.mainContainer = mainContainer;
    this.outerContainer = outterContainer;
  }

  @NonNull
  public static CategoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only for layout
    // parameters, so the returned binding's root is not yet a child of it.
    return ViewDataBinding.<CategoryFilterDialogBinding>inflateInternal(inflater,AppResources.layout.dialog_category_filter, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryFilterDialogBinding>inflateInternal(inflater,AppResources.layout.dialog_category_filter, null, false, component);
  }

  public static CategoryFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_category_filter layout, and the library's result is
    // cast to this type.
    return (CategoryFilterDialogBinding)bind(component, view, AppResources.layout.dialog_category_filter);
  }
}
