/*
 * Exposes the five views of layout_course_select: a flag image, a highlight icon, the main
 * container, a gradient background and a text view. The constructor stores each one in a final
 * field. The static factories produce instances either by inflating the layout or by wrapping a
 * view already built from it. Both paths go through ViewDataBinding with the default component
 * unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.YSTextview;

public abstract class CourseSelectBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView flag;

  @NonNull
  public final ImageView highlightIcon;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final GradientLayout selectBg;

  @NonNull
  public final YSTextview text;

  public CourseSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView flag, ImageView highlightIcon, ConstraintLayout mainContainer,
      GradientLayout selectBg, YSTextview text) {
    // The super call must come first. The five assignments then fill every final field, and
    // leaving one out would not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.highlightIcon = highlightIcon;
    this.mainContainer = mainContainer;
    this.selectBg = selectBg;
    this.text = text;
  }

  @NonNull
  public static CourseSelectBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseSelectBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflateViewWithRoot and
    // inflateViewWithRootAndComponent differ only in who supplies the component.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseSelectBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseSelectBinding>inflateInternal(inflater, AppResources.layout.layout_course_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseSelectBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root leaves the inflated root with default layout parameters and detached
    // from any parent.
    return ViewDataBinding.<CourseSelectBinding>inflateInternal(inflater, AppResources.layout.layout_course_select, null, false, component);
  }

  public static CourseSelectBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSelectBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Reuses any binding already attached to view. The cast is valid only for a tree inflated from
    // layout_course_select.
    return (CourseSelectBinding)bind(component, view, AppResources.layout.layout_course_select);
  }
}
