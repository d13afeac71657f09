/*
 * Binds the fragment_q3033 layout and exposes nine views, among them a LessonButton, a
 * KeyboardlessEditText, a PowerFlowLayout, a NestedScrollView and two text views. It also holds a
 * bindable ButtonStateViewModel named qvm. The views are final and fixed at construction, while
 * qvm changes only through the abstract setQvm that a subclass implements, and getQvm reads it
 * back. Static inflate overloads create the layout and bind overloads attach to an existing view.
 * Each overload without a component takes DataBindingUtil's default component and delegates to a
 * deprecated component-taking form that passes the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.keyboard.KeyboardlessEditText;
import quiz.viewmodel.ButtonStateViewModel;

public abstract class LessonInputFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final KeyboardlessEditText inputLayout;

  @NonNull
  public final PowerFlowLayout keyboardLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final YSTextview question;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  @Bindable
  public ButtonStateViewModel qvm;

  /**
   * The parameter main is stored in the field mainLayout, and every other argument keeps its own
   * name. Callers must pass the views in the parameter order shown.
   */
  public LessonInputFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, RelativeLayout controlLayout, GradientLayout gradient,
      KeyboardlessEditText inputLayout, PowerFlowLayout keyboardLayout, RelativeLayout main,
      YSTextview question, NestedScrollView scrollView, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.controlLayout = controlLayout;
    this.gradient = gradient;
    this.inputLayout = inputLayout;
    this.keyboardLayout = keyboardLayout;
    this.mainLayout = main;
    this.question = question;
    this.scrollView = scrollView;
    this.title = title;
  }

  public abstract void setQvm(@Nullable ButtonStateViewModel qvm);

  @Nullable
  public ButtonStateViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static LessonInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LessonInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new view tree. With attachToRoot true, the tree has already been
    // added to root.
    return ViewDataBinding.<LessonInputFragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_q3033, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LessonInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LessonInputFragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_q3033, null, false, component);
  }

  public static LessonInputFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonInputFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LessonInputFragmentBinding)bind(component, view, AppResources.layout.fragment_q3033);
  }
}
