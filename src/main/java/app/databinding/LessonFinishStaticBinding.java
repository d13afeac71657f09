/*
 * Gives typed access to the three named views of the activity_lesson_finish_static layout: a
 * LessonButton, a NestedScrollView and a LinearLayout inside the scroll area. It has no bindable
 * variables. Instances come from inflating that resource via ViewDataBinding.inflateInternal or
 * from binding an existing root. The convenience overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking versions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;

public abstract class LessonFinishStaticBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout staticLayout;

  /**
   * The superclass is initialised with the component, root and _localFieldCount first. The three
   * views then go to fields of the same names.
   */
  public LessonFinishStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, NestedScrollView scrollView, LinearLayout staticLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.scrollView = scrollView;
    this.staticLayout = staticLayout;
  }

  /**
   * Uses a null parent with attach off, so the root's layout params stay unresolved until the
   * caller places the view.
   */
  @NonNull
  public static LessonFinishStaticBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Giving a non-null root resolves layout params against it, and attachToRoot decides whether the
   * new tree is also added to it.
   */
  @NonNull
  public static LessonFinishStaticBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonFinishStaticBinding inflateViewAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_lesson_finish_static, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LessonFinishStaticBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_lesson_finish_static, null, false, component);
  }

  /**
   * Binds an already inflated activity_lesson_finish_static root, and the result is cast to
   * LessonFinishStaticBinding in bindViewWithComponent.
   */
  public static LessonFinishStaticBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonFinishStaticBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LessonFinishStaticBinding)bind(component, view, AppResources.layout.activity_lesson_finish_static);
  }
}
