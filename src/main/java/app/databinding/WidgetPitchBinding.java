/*
 * Holds typed references to the views of the activity_widget_pitch layout: a header bar, an intro
 * image, a title and subtitle, and two LessonButton controls inside a button row. Static factories
 * create the binding from an existing view or by inflating the layout. Each non-deprecated factory
 * fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That
 * overload calls ViewDataBinding.bind or inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;

public abstract class WidgetPitchBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton buttonAdd;

  @NonNull
  public final LessonButton buttonCancel;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The arguments are positional. buttonAdd and buttonCancel are both LessonButton, and subtitle
   * comes before title while both are TextView, so a reordered call still compiles but mislabels
   * the fields.
   */
  public WidgetPitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton buttonAdd, LessonButton buttonCancel, LinearLayout buttonLayout, HeaderBar header,
      ImageView introImage, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.buttonCancel = buttonCancel;
    this.buttonLayout = buttonLayout;
    this.header = header;
    this.introImage = introImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static WidgetPitchBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPitchBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_widget_pitch inflation. The result of bind is cast
    // to this class.
    return (WidgetPitchBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_widget_pitch);
  }

  @NonNull
  public static WidgetPitchBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetPitchBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the view is added to root. The binding still
    // refers to the inflated layout root.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetPitchBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetPitchBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_widget_pitch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetPitchBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new root detached and without layout params taken from a parent, so
    // the caller attaches getRoot() itself.
    return (WidgetPitchBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_widget_pitch, null, false, component);
  }
}
