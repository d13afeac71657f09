/*
 * Wraps the activity_login_1 layout and exposes only its progress bar as a typed field. Inflation
 * and binding follow a fixed chain: the default-component overloads forward to the deprecated
 * component overloads, which call ViewDataBinding with this layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.widget.YSProgressBar;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final YSProgressBar progressBar;

  /**
   * The progress parameter becomes progressBar, the only view this binding holds.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progress;
  }

  /**
   * Returns a detached view tree, because a null parent and attachToRoot false are supplied
   * further down the chain.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is activity_login_1, so inflate and bind must target that same layout
    // for the downcast to succeed.
    return (ActivityLoginBinding)inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_login_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginBinding)inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_login_1, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, com.dorsara.cn.AppResources.layout.activity_login_1);
  }
}
