/*
 * Gives typed access to the five views of activity_force_sign_up: a header bar, an image, two text
 * views and a button. It declares no bindable variables, so it carries no data of its own;
 * whatever code drives the screen reaches the views through these fields. Instances come from
 * inflate or bind, both keyed to R.layout.activity_force_sign_up, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class ForceSignUpBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final YSTextview info;

  @NonNull
  public final YSTextview notNow;

  @NonNull
  public final LessonButton signup;

  /**
   * Each view parameter is stored in the final field of the same name, after the base constructor
   * has taken the root view and the local field count.
   */
  public ForceSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, AppCompatImageView image, YSTextview info, YSTextview notNow,
      LessonButton signup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.image = image;
    this.info = info;
    this.notNow = notNow;
    this.signup = signup;
  }

  public static ForceSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ForceSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the view came from a layout other than
    // activity_force_sign_up.
    return (ForceSignUpBinding)bind(component, view, R.layout.activity_force_sign_up);
  }

  @NonNull
  public static ForceSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForceSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root, when non-null,
    // is used only to build layout params for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ForceSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ForceSignUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_force_sign_up, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ForceSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ForceSignUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_force_sign_up, null, false, component);
  }
}
