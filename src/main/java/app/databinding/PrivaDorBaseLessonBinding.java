/*
 * Pairs three views of the activity_ko_letter_base_lesson layout with one bindable variable, a
 * PrivaDorViewModel. The views are fixed at construction. The view model is supplied later through
 * setVm, which a concrete subclass must implement, and getVm returns null until the field is set.
 * Instances come from the inflate or bind overloads, which all reach the data binding library with
 * this one layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lesson.view.PrivaDorViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CustomProgressBar;
import com.dorsara.cn.widget.HeaderBar;

public abstract class PrivaDorBaseLessonBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final FrameLayout questionContainer;

  /**
   * Bindable, so the library gives it an id in the generated BR class. The constructor leaves it
   * unset. Because the field is public, assigning it directly bypasses setVm.
   */
  @Bindable
  public PrivaDorViewModel vm;

  /**
   * Stores the header, progress bar and question container as given. The view model is not a
   * constructor argument.
   */
  public PrivaDorBaseLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, CustomProgressBar progressBar, FrameLayout questionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBar = progressBar;
    this.questionContainer = questionContainer;
  }

  /**
   * Abstract here, so any change notification or rebinding when the view model changes is left to
   * the implementing subclass. A null argument is accepted.
   */
  public abstract void setVm(@Nullable PrivaDorViewModel vm);

  @Nullable
  public PrivaDorViewModel getVm() {
    return vm;
  }

  @NonNull
  public static PrivaDorBaseLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrivaDorBaseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PrivaDorBaseLessonBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_ko_letter_base_lesson, null, false, component);
  }

  @NonNull
  public static PrivaDorBaseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrivaDorBaseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (PrivaDorBaseLessonBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_ko_letter_base_lesson, parent, attachToParent, component);
  }

  public static PrivaDorBaseLessonBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component. The view model must still be supplied
    // afterwards through setVm.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PrivaDorBaseLessonBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivaDorBaseLessonBinding)bind(component, view, AppResources.layout.activity_ko_letter_base_lesson);
  }
}
