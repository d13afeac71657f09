/*
 * Holds the eight views of the activity_forgot_pwd layout, its button-state variable and the
 * static entry points that create or attach the binding. The inflate and bind overloads without a
 * component take DataBindingUtil's default one and forward to the component-taking versions. Those
 * have ViewDataBinding either inflate the layout or wrap an existing view tree, then cast the
 * result to this type. A concrete subclass supplies setButtonState.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.FullScreenMotionLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.InputView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;

public abstract class ForgotPwdBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.dorsara.cn.widget.YSTextview codeHint;

  @NonNull
  public final com.dorsara.cn.widget.InputView email;

  @NonNull
  public final com.dorsara.cn.widget.HeaderBar header;

  @NonNull
  public final com.dorsara.cn.widget.FullScreenMotionLayout mainContainer;

  @NonNull
  public final com.dorsara.cn.widget.LessonButton nextBtn;

  @NonNull
  public final com.dorsara.cn.widget.YSProgressBar progress;

  @NonNull
  public final android.view.View step;

  @NonNull
  public final com.dorsara.cn.widget.YSTextview title;

  // variables
  @Bindable
  public ExerciseStep mButtonState;

  /**
   * Only stores the views it is handed. They are final, so they stay fixed for the life of the
   * binding.
   */
  public ForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview codeHint, InputView email, HeaderBar header, FullScreenMotionLayout mainContainer,
      LessonButton nextBtn, YSProgressBar progress, View step, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeHint = codeHint;
    this.email = email;
    this.header = header;
    this.mainContainer = mainContainer;
    this.nextBtn = nextBtn;
    this.progress = progress;
    this.step = step;
    this.title = title;
  }

  /**
   * Left to the concrete subclass. The getter below reads mButtonState, so a setter has to write
   * that field for the value to be visible there.
   */
  public abstract void setButtonState(@Nullable ExerciseStep buttonState);

  @Nullable
  public ExerciseStep getButtonState() {
    // Returns null until mButtonState has been written.
    return mButtonState;
  }

  @NonNull
  public static ForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component, which may be null, to the two-argument variant.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPwdBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false yields a detached root view that the caller places itself.
    return (ForgotPwdBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_forgot_pwd, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ForgotPwdBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated views are added to root while inflating.
    return (ForgotPwdBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_forgot_pwd, root, attachToRoot, bindingComponent);
  }

  public static ForgotPwdBinding bind(@NonNull View view) {
    // view should be the root of an activity_forgot_pwd tree, since the lookup is keyed on that
    // layout id.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPwdBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the library returning the binding registered for activity_forgot_pwd.
    return (ForgotPwdBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.layout.activity_forgot_pwd);
  }
}
