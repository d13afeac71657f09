/*
 * Binds the activity_change_pwd layout to typed references. The constructor stores the seven views
 * the layout contains, and the static inflate and bind overloads are the only ways this class
 * offers to obtain an instance. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource. The single bindable
 * variable, buttonState, is written through an abstract setter that a concrete subclass implements
 * and read back through the getter.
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
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.InputView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;


public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  /**
   * Public so getButtonState can return it, but assigning it directly skips setButtonState and
   * whatever update the concrete setter performs.
   */
  @Bindable
  public ExerciseStep buttonState;
  
  @NonNull
  public final YSTextview forgotPwd;
  
  @NonNull
  public final HeaderBar header;
  
  @NonNull
  public final InputView newPwd1;
  
  @NonNull
  public final InputView newPwd2;
  
  @NonNull
  public final LessonButton okBtn;
  
  @NonNull
  public final InputView oldPwd;
  
  @NonNull
  public final YSProgressBar progress;
  
  public ActivityChangePwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YSTextview forgotPwd, HeaderBar header, 
      InputView newPwd1, InputView newPwd2, LessonButton okBtn,
      InputView oldPwd, YSProgressBar progress) {
    // The base constructor must run first; _localFieldCount is handed to ViewDataBinding, which
    // uses it to size its tracking of observable variables. The view fields are assigned only
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPwd = forgotPwd;
    this.header = header;
    this.newPwd1 = newPwd1;
    this.newPwd2 = newPwd2;
    this.okBtn = okBtn;
    this.oldPwd = oldPwd;
    this.progress = progress;
  }
  
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere, so the caller must add it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the ViewDataBinding result to this type and holds only while
    // activity_change_pwd maps to this binding class.
    return (ActivityChangePwdBinding) inflateInternal(inflater, AppResources.layout.activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.activity_change_pwd, null, false, component);
  }

  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from activity_change_pwd, or the cast to this type does not
    // hold.
    return (ActivityChangePwdBinding) bind(component, view, AppResources.layout.activity_change_pwd);
  }

  /**
   * Abstract, so how a new step is stored and applied is left to the concrete subclass; null is
   * accepted.
   */
  public abstract void setButtonState(@Nullable ExerciseStep buttonState);

  @Nullable
  public ExerciseStep getButtonState() {
    return buttonState;
  }
}
