/*
 * Gives typed access to the views of the activity_phone_token layout: phone and token input
 * fields, a send-code control with a countdown text, a login area with a checkbox and info text, a
 * header and a progress bar. The constructor stores the eleven references once. The inflate and
 * bind factories resolve the binding through ViewDataBinding with the activity_phone_token id and
 * cast the result to this type. The component-less overloads fetch DataBindingUtil's default
 * component first and then delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class PhoneTokenBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview countTime;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final MaterialCheckBox loginCheckBox;

  @NonNull
  public final YSTextview loginInfo;

  @NonNull
  public final LinearLayout loginInfoLayout;

  /**
   * phoneInput and tokenInput are both EditText. Only their constructor positions decide which
   * field receives which input box.
   */
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final LinearLayout sendArea;

  @NonNull
  public final YSTextview sendCodeBtn;

  @NonNull
  public final EditText tokenInput;

  /**
   * Arguments are stored in declaration order without checks. Swapping the two EditText arguments,
   * or any two of the YSTextview or LinearLayout ones, would still compile but bind the wrong
   * views.
   */
  public PhoneTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview countTime, HeaderBar header, LinearLayout login,
      MaterialCheckBox loginCheckBox, YSTextview loginInfo, LinearLayout loginInfoLayout,
      EditText phoneInput, YSProgressBar progress, LinearLayout sendArea,
      YSTextview sendCodeBtn, EditText tokenInput) {
    // _localFieldCount passes straight to ViewDataBinding, since this class declares no bindable
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.countTime = countTime;
    this.header = header;
    this.login = login;
    this.loginCheckBox = loginCheckBox;
    this.loginInfo = loginInfo;
    this.loginInfoLayout = loginInfoLayout;
    this.phoneInput = phoneInput;
    this.progress = progress;
    this.sendArea = sendArea;
    this.sendCodeBtn = sendCodeBtn;
    this.tokenInput = tokenInput;
  }

  @NonNull
  public static PhoneTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the tree is added to root. Otherwise root only
    // shapes the top view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneTokenBinding>inflateInternal(inflater, AppResources.layout.activity_phone_token, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhoneTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhoneTokenBinding>inflateInternal(inflater, AppResources.layout.activity_phone_token, null, false, component);
  }

  public static PhoneTokenBinding bind(@NonNull View view) {
    // Nothing is inflated here, so view must already hold an activity_phone_token tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding resolving this layout id to this binding class.
    return (PhoneTokenBinding)bind(component, view, AppResources.layout.activity_phone_token);
  }
}
