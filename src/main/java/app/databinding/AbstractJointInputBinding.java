/*
 * Gives typed access to the fragment_q3032 quiz layout, whose views include a joint text input
 * view, a word info icon and a lesson button inside a scroll view. It declares one bindable
 * variable, a ButtonStateViewModel. Its setter is abstract, so storing the model and any rebind it
 * triggers belong to the concrete subclass, while getQvm only reads the field. The static inflate
 * and bind overloads route to ViewDataBinding with the fragment_q3032 id. When no binding
 * component is given, they fall back to the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quiz.viewmodel.ButtonStateViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.lesson.core.ui.MutipleJointTextInputView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class AbstractJointInputBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final MutipleJointTextInputView jointView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  /**
   * Tapping it opens the detail of the word's character.
   */
  @NonNull
  public final ImageView wordInfo;

  /**
   * Stays null until something assigns it. The field is public, but writing it directly skips
   * setQvm, so whatever the subclass does in that setter would not run.
   */
  @Bindable
  public ButtonStateViewModel mQvm;

  /**
   * Arguments arrive in the order the subclass passes them. Each is stored once into a final
   * field, so the view references cannot change for the life of the binding.
   */
  public AbstractJointInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseContainer, LessonButton button, GradientLayout gradient,
      MutipleJointTextInputView jointView, RelativeLayout main, NestedScrollView scrollView,
      YSTextview title, ImageView wordInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.button = button;
    this.gradient = gradient;
    this.jointView = jointView;
    this.main = main;
    this.scrollView = scrollView;
    this.title = title;
    this.wordInfo = wordInfo;
  }

  /**
   * Abstract here, so the work done when a model is set, such as storing it and requesting a
   * rebind, comes from the concrete binding for fragment_q3032.
   */
  public abstract void setQvm(@Nullable ButtonStateViewModel qvm);

  @Nullable
  public ButtonStateViewModel getQvm() {
    // Returns null when no model has been set yet.
    return mQvm;
  }

  @NonNull
  public static AbstractJointInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractJointInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is left without a parent. The caller must add it to a container itself,
    // and no parent layout parameters have been applied.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q3032, null, false, component);
  }

  @NonNull
  public static AbstractJointInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the parent's layout parameters apply to the
    // inflated view while leaving the actual attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractJointInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractJointInputBinding>inflateInternal(inflater, AppResources.layout.fragment_q3032, root, attachToRoot, component);
  }

  public static AbstractJointInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractJointInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_q3032 layout. The layout id given here is what
    // ties the view to this binding type.
    return (AbstractJointInputBinding)bind(component, view, AppResources.layout.fragment_q3032);
  }
}
