/*
 * Binds the change-email screen's email input, header, ok button and progress bar, and adds a
 * bindable button-state variable. Instances come from the static inflate and bind methods, which
 * hand activity_change_email to ViewDataBinding. The concrete subclass supplies the views to the
 * constructor and implements setButtonState, while getButtonState reads the field directly.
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

import app.model.ExerciseStep;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.InputView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSProgressBar;

/**
 * Binding for activity_change_email, with the state of its ok button as a variable.
 */
public abstract class ChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final InputView emailInput;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LessonButton okButton;

  @NonNull
  public final YSProgressBar progressBar;

  @Bindable
  public ExerciseStep mButtonState;

  public ChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputView emailInput,
      HeaderBar header,
      LessonButton okButton,
      YSProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.header = header;
    this.okButton = okButton;
    this.progressBar = progressBar;
  }

  /**
   * Abstract because the concrete binding decides how a new state is stored and applied to the
   * views.
   */
  public abstract void setButtonState(@Nullable ExerciseStep buttonState);

  @Nullable
  public ExerciseStep getButtonState() {
    // Returns the field as it stands, so it gives null before any state is set.
    return mButtonState;
  }

  @NonNull
  public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root is used only for layout parameters.
    return ViewDataBinding.<ChangeEmailBinding>inflateInternal(inflater, AppResources.layout.activity_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<ChangeEmailBinding>inflateInternal(inflater, AppResources.layout.activity_change_email, null, false, component);
  }

  public static ChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to activity_change_email; a binding of another class fails the cast
    // with ClassCastException.
    return (ChangeEmailBinding)bind(component, view, AppResources.layout.activity_change_email);
  }
}
