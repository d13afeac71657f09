/*
 * Binds the activity_login_global layout: eleven views plus one bindable property, mButtonState of
 * type ExerciseStep. The views include two InputView fields, a LessonButton, a
 * ThirdPartyLoginButton, a MotionLayout container and a YSProgressBar. The views are fixed at
 * construction. mButtonState is changed through the abstract setButtonState, whose body lives in a
 * concrete subclass, and read back through getButtonState. Inflation and binding of an existing
 * root both go through ViewDataBinding with the layout id
 * AppResources.layout.activity_login_global. Unless a component is passed, they use
 * DataBindingUtil.getDefaultComponent().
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.InputView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.ThirdPartyLoginButton;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;


public abstract class LoginGlobalBinding extends ViewDataBinding {
    @Bindable
    public ExerciseStep mButtonState;

    @NonNull
    public final InputView emailInput;

    @NonNull
    public final YSTextview forgotPwdText;

    @NonNull
    public final ThirdPartyLoginButton googleLoginButton;

    @NonNull
    public final HeaderBar headerBar;

    @NonNull
    public final LessonButton loginButton;

    @NonNull
    public final YSTextview loginInfoText;

    @NonNull
    public final MotionLayout mainContainer;

    @NonNull
    public final InputView passwordInput;

    @NonNull
    public final YSProgressBar progressBar;

    @NonNull
    public final View stepView;

    @NonNull
    public final YSTextview titleText;

    /**
     * stepView is typed as a plain View, so only View methods are available on it without a cast;
     * the other ten views keep their concrete widget types.
     */
    public LoginGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InputView emailInput, YSTextview forgotPwdText
        , ThirdPartyLoginButton googleLoginButton, HeaderBar headerBar
        , LessonButton loginButton, YSTextview loginInfoText
        , MotionLayout mainContainer
        , InputView passwordInput, YSProgressBar progressBar
        , View stepView, YSTextview titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.forgotPwdText = forgotPwdText;
        this.googleLoginButton = googleLoginButton;
        this.headerBar = headerBar;
        this.loginButton = loginButton;
        this.loginInfoText = loginInfoText;
        this.mainContainer = mainContainer;
        this.passwordInput = passwordInput;
        this.progressBar = progressBar;
        this.stepView = stepView;
        this.titleText = titleText;
    }

    @NonNull
    public static LoginGlobalBinding inflateFrom(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component and the given parent, which supplies layout params
        // for the root even if attachToParent is false.
        return inflateFromParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginGlobalBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFromWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginGlobalBinding inflateFromWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LoginGlobalBinding>inflateInternal(inflater, AppResources.layout.activity_login_global, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LoginGlobalBinding inflateFromParentWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<LoginGlobalBinding>inflateInternal(inflater, AppResources.layout.activity_login_global, parent, attachToParent, component);
    }

    public static LoginGlobalBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginGlobalBinding bindViewWithComponent(@NonNull View root,
        @Nullable Object component) {
        // The cast relies on the binding registered for activity_login_global being a
        // LoginGlobalBinding, so root should come from that layout.
        return (LoginGlobalBinding)bind(component, root, AppResources.layout.activity_login_global);
    }

    /**
     * Abstract, so storing mButtonState and any view refresh depend on the concrete subclass; null
     * is an accepted argument.
     */
    public abstract void setButtonState(@Nullable ExerciseStep buttonState);

    /**
     * Returns the field directly with no copy, so it reflects the last value stored there, or null
     * if none was.
     */
    @Nullable
    public ExerciseStep getButtonState() {
        return mButtonState;
    }
}
