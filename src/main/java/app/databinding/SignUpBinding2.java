/*
 * Abstract binding for the sign-up screen layout. It exposes twelve views, including the email,
 * nickname and password inputs, a third-party login button, the login button and the MotionLayout
 * container, and it holds one bindable variable, mButtonState. Reading that state works here, but
 * setting it is left to the concrete subclass, which is where the layout's expressions get
 * rebound. The static inflate and bind methods create or attach a binding for the same layout. The
 * shorter overloads supply DataBindingUtil's default component and forward to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.InputView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.ThirdPartyLoginButton;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;

public abstract class SignUpBinding2 extends ViewDataBinding {
  @Bindable
  public ExerciseStep mButtonState;

  @NonNull
  public final YSTextview describe;

  @NonNull
  public final InputView email;

  @NonNull
  public final ThirdPartyLoginButton googleLogin;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LessonButton loginBtn;

  @NonNull
  public final YSTextview loginInfo;

  @NonNull
  public final MotionLayout mainContainer;

  @NonNull
  public final InputView nickname;

  @NonNull
  public final InputView password;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final View step;

  @NonNull
  public final YSTextview title;

  /**
   * The twelve views must be passed in this exact order. Several share a type (three InputView and
   * three YSTextview), so a swap would compile but wire the wrong view.
   */
  public SignUpBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview describe, InputView email, ThirdPartyLoginButton googleLogin, HeaderBar header,
      LessonButton loginBtn, YSTextview loginInfo, MotionLayout mainContainer, InputView nickname,
      InputView password, YSProgressBar progress, View step, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.email = email;
    this.googleLogin = googleLogin;
    this.header = header;
    this.loginBtn = loginBtn;
    this.loginInfo = loginInfo;
    this.mainContainer = mainContainer;
    this.nickname = nickname;
    this.password = password;
    this.progress = progress;
    this.step = step;
    this.title = title;
  }

  @Nullable
  public ExerciseStep getButtonState() {
    // Returns the stored field as is; because setting goes through the abstract setter, this
    // reflects whatever the subclass wrote.
    return mButtonState;
  }

  /**
   * Implemented by the generated concrete class, which is responsible for storing the value and
   * scheduling a rebind of the layout.
   */
  public abstract void setButtonState(@Nullable ExerciseStep buttonState);

  @NonNull
  public static SignUpBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the sign-up layout under root, attaching only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<SignUpBinding2>inflateInternal(inflater, com.dorsara.cn.R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignUpBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller adds the returned root to a container itself.
    return ViewDataBinding.<SignUpBinding2>inflateInternal(inflater, com.dorsara.cn.R.layout.activity_sign_up, null, false, component);
  }

  public static SignUpBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the sign-up layout, since the base bind resolves the binding by
    // that id before the cast.
    return (SignUpBinding2)bind(component, view, com.dorsara.cn.R.layout.activity_sign_up);
  }
}
