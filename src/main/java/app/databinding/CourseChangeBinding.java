/*
 * Exposes five views of layout_course_change as final fields and declares no bindable variables,
 * so callers set content on the views themselves. Creation goes through either inflateLayout,
 * which builds a fresh tree, or bindView, which wraps a tree that already exists. Both routes pass
 * this layout id to ViewDataBinding, using DataBindingUtil's default component unless one is
 * given.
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

public abstract class CourseChangeBinding extends ViewDataBinding {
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

  /**
   * Arguments are positional and follow the alphabetical order of the field names, flag through
   * text. Each final field is set once here and keeps that view for the binding's lifetime.
   */
  public CourseChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView flag, ImageView highlightIcon, ConstraintLayout mainContainer,
      GradientLayout selectBg, YSTextview text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.highlightIcon = highlightIcon;
    this.mainContainer = mainContainer;
    this.selectBg = selectBg;
    this.text = text;
  }

  @NonNull
  public static CourseChangeBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseChangeBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, standard LayoutInflater behaviour gives the new
    // root layout params generated by root but does not add it. This suits a container that
    // attaches the view itself later.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseChangeBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseChangeBinding>inflateInternal(inflater, AppResources.layout.layout_course_change, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseChangeBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseChangeBinding>inflateInternal(inflater, AppResources.layout.layout_course_change, null, false, component);
  }

  public static CourseChangeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseChangeBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a tree inflated from layout_course_change.
    // For a view from any other layout, the library rejects the call before the cast runs.
    return (CourseChangeBinding)bind(component, view, AppResources.layout.layout_course_change);
  }
}
