/*
 * Holds the views of the input_or_label_check_button layout: a FrameLayout container, an icon
 * image, a SemiSquareButton icon container and two LessonButtons, one for input checks and one for
 * label checks. It declares no bindable variables, so instances only give typed view access. The
 * static factories inflate that layout or wrap an existing view, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.SemiSquareButton;

public abstract class InputOrLabelCheckButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SemiSquareButton iconContainer;

  @NonNull
  public final LessonButton inputCheckButton;

  @NonNull
  public final LessonButton labelCheckButton;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * The superclass stores the root and local field count first. The five views are then kept as
   * final references for the life of the binding.
   */
  public InputOrLabelCheckButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, SemiSquareButton iconContainer,
      LessonButton inputCheckButton, LessonButton labelCheckButton, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.inputCheckButton = inputCheckButton;
    this.labelCheckButton = labelCheckButton;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static InputOrLabelCheckButtonBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputOrLabelCheckButtonBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and the caller decides where
    // to add it.
    return ViewDataBinding.<InputOrLabelCheckButtonBinding>inflateInternal(inflater, AppResources.layout.input_or_label_check_button, null, false, component);
  }

  @NonNull
  public static InputOrLabelCheckButtonBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputOrLabelCheckButtonBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputOrLabelCheckButtonBinding>inflateInternal(inflater, AppResources.layout.input_or_label_check_button, root, attachToRoot, component);
  }

  public static InputOrLabelCheckButtonBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputOrLabelCheckButtonBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever bind returns for this layout id, so the view must come from
    // input_or_label_check_button.
    return (InputOrLabelCheckButtonBinding)bind(component, view, AppResources.layout.input_or_label_check_button);
  }
}
