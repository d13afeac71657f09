/*
 * Wraps the activity_forgot_pwd2 layout in a holder with thirteen view references and one bindable
 * ExerciseStep held in mButtonState. The views include three InputView fields, three text views, a
 * header, a motion layout container, a scroll view with its inner ConstraintLayout, a next button,
 * a progress bar and a plain View. Inflate overloads create the tree, and bind overloads attach to
 * an existing one. Every short overload fills in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.ExerciseStep;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.FullScreenMotionLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.InputView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class ForgotPwd2Binding extends ViewDataBinding {
  @NonNull
  public final InputView code;

  @NonNull
  public final YSTextview describe;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final FullScreenMotionLayout mainContainer;

  @NonNull
  public final InputView newPwd1;

  @NonNull
  public final InputView newPwd2;

  @NonNull
  public final LessonButton nextBtn;

  @NonNull
  public final YSProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewLayout;

  @NonNull
  public final YSTextview sendCodeBtn;

  /**
   * This field is typed only as View, so reaching any subclass method needs a cast.
   */
  @NonNull
  public final View step;

  @NonNull
  public final YSTextview title;

  /**
   * setButtonState writes this field and getButtonState reads it directly. It is null until
   * something assigns it.
   */
  @Bindable
  public ExerciseStep mButtonState;

  /**
   * The constructor matches views by position. Note that the parameter progress1 is stored as
   * progressBar, so renaming or reordering parameters without changing the callers would wire the
   * wrong view into a field.
   */
  public ForgotPwd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      InputView code, YSTextview describe, HeaderBar header,
      FullScreenMotionLayout mainContainer, InputView newPwd1, InputView newPwd2,
      LessonButton nextBtn, YSProgressBar progress1, NestedScrollView scrollView,
      ConstraintLayout scrollViewLayout, YSTextview sendCodeBtn, View step, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.describe = describe;
    this.header = header;
    this.mainContainer = mainContainer;
    this.newPwd1 = newPwd1;
    this.newPwd2 = newPwd2;
    this.nextBtn = nextBtn;
    this.progressBar = progress1;
    this.scrollView = scrollView;
    this.scrollViewLayout = scrollViewLayout;
    this.sendCodeBtn = sendCodeBtn;
    this.step = step;
    this.title = title;
  }

  /**
   * The concrete subclass supplies this setter. The getter below adds no logic of its own.
   */
  public abstract void setButtonState(@Nullable ExerciseStep buttonState);

  @Nullable
  public ExerciseStep getButtonState() {
    return mButtonState;
  }

  @NonNull
  public static ForgotPwd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree becomes a child of root. With false, root only shapes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call. Its layout id is what ties this class to
    // activity_forgot_pwd2.
    return ViewDataBinding.<ForgotPwd2Binding>inflateInternal(inflater, AppResources.layout.activity_forgot_pwd2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ForgotPwd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached, so the caller must
    // place it.
    return ViewDataBinding.<ForgotPwd2Binding>inflateInternal(inflater, AppResources.layout.activity_forgot_pwd2, null, false, component);
  }

  public static ForgotPwd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPwd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from activity_forgot_pwd2, or the cast will not
    // hold.
    return (ForgotPwd2Binding)bind(component, view, AppResources.layout.activity_forgot_pwd2);
  }
}
