/*
 * Declares the view fields and factory methods for the activity_course_select layout, leaving
 * setButtonState to a concrete subclass. The inflate overloads all end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, with each result
 * cast to this type. The shorter forms supply DataBindingUtil.getDefaultComponent(). The
 * constructor stores the seven views it is given. buttonState is the one bindable value, and
 * getButtonState reads it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ExerciseStep;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.course.ISpeakButton;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class CourseSelectBinding2 extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final ISpeakButton speakButton;

  @NonNull
  public final LinearLayout speakLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final YSProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until assigned; getButtonState returns it as it stands.
   */
  @Bindable
  public ExerciseStep buttonState;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the views are stored as given, so a
   * subclass must pass them in this parameter order.
   */
  public CourseSelectBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, HeaderBar header, ISpeakButton speakButton, LinearLayout speakLayout,
      ConstraintLayout mainContainer, YSProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.header = header;
    this.speakButton = speakButton;
    this.speakLayout = speakLayout;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Each concrete subclass decides how a new state is stored and applied.
   */
  public abstract void setButtonState(@Nullable ExerciseStep buttonState);

  @Nullable
  public ExerciseStep getButtonState() {
    return buttonState;
  }

  @NonNull
  public static CourseSelectBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseSelectBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view is attached nowhere and gets no
    // layout params from a parent.
    return (CourseSelectBinding2)
        ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_course_select, null, false, component);
  }

  @NonNull
  public static CourseSelectBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseSelectBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for activity_course_select is a subclass of this type.
    return (CourseSelectBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_course_select, root, attachToRoot, component);
  }

  public static CourseSelectBinding2 bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSelectBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // cast to this type.
    return (CourseSelectBinding2)ViewDataBinding.bind(component, view, AppResources.layout.activity_course_select);
  }
}
