/*
 * Abstract binding for the activity_add_course layout: it holds final references to eight views of
 * that layout and one bindable ExerciseStep, and offers static inflate and bind entry points that
 * all resolve to that same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking counterparts, so every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The abstract setter leaves it to the
 * concrete subclass to decide how mButtonState is stored and pushed into views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GeneralBackground;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;

public abstract class AddCourseBinding extends ViewDataBinding {
  /**
   * Only the getter reads it here; the abstract setButtonState is how a subclass assigns it.
   */
  @Bindable
  public ExerciseStep mButtonState;

  @NonNull
  public final GeneralBackground background;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final LinearLayout buttonReplace;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YSTextview titleView;

  public AddCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralBackground bg, LessonButton button, FrameLayout buttonLayout,
      LinearLayout buttonReplace, HeaderBar header, YSProgressBar progress,
      RecyclerView rv, YSTextview title) {
    // The view arguments are stored exactly as passed once the base constructor returns, so
    // callers must supply the layout's views in this parameter order: bg becomes background, rv
    // becomes recyclerView and title becomes titleView.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = bg;
    this.button = button;
    this.buttonLayout = buttonLayout;
    this.buttonReplace = buttonReplace;
    this.header = header;
    this.progress = progress;
    this.recyclerView = rv;
    this.titleView = title;
  }

  public abstract void setButtonState(@Nullable ExerciseStep buttonState);

  @Nullable
  public ExerciseStep getButtonState() {
    return mButtonState;
  }

  @NonNull
  public static AddCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout params.
    return ViewDataBinding.<AddCourseBinding>inflateInternal(inflater, AppResources.layout.activity_add_course, root, attachToRoot, component);
  }

  @NonNull
  public static AddCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<AddCourseBinding>inflateInternal(inflater, AppResources.layout.activity_add_course, null, false, component);
  }

  public static AddCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_course.
    return (AddCourseBinding)bind(component, view, AppResources.layout.activity_add_course);
  }
}
