/*
 * Describes a dialog layout holding four views and gives the ways to obtain a binding for it. Each
 * static bind and inflate overload supplies the layout id of dialog_belvolia_book_setting. When no
 * component is passed, it uses DataBindingUtil.getDefaultComponent(). It then hands off to
 * ViewDataBinding.bind or inflateInternal and casts the result to this type. The views reach the
 * fields only through the constructor, which a subclass calls with views already found in the
 * inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Holds the views of dialog_belvolia_book_setting. All four fields are final and set only in the
 * constructor, so a rebind cannot swap them.
 */
public abstract class DialogCharlesonBookSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allWordLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout changeBookLayout;

  @NonNull
  public final LinearLayout settingsMainContainer;

  /**
   * Passes the component, root and local field count to ViewDataBinding first, then stores the
   * view arguments under renamed fields: allWord as allWordLayout and changeBook as
   * changeBookLayout.
   */
  public DialogCharlesonBookSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout allWord, Button cancelBtn,
      RelativeLayout changeBook, LinearLayout settingsMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allWordLayout = allWord;
    this.cancelButton = cancelBtn;
    this.changeBookLayout = changeBook;
    this.settingsMainContainer = settingsMainContainer;
  }

  public static DialogCharlesonBookSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCharlesonBookSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of dialog_belvolia_book_setting. The root of any other layout makes
    // the cast fail.
    return (DialogCharlesonBookSettingBinding)bind(component, view, AppResources.layout.dialog_belvolia_book_setting);
  }

  /**
   * Goes through the deprecated two-argument overload, which inflates with a null parent and
   * attachToRoot false, so the returned root is detached and the caller must add it.
   */
  @NonNull
  public static DialogCharlesonBookSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is not null, the inflated tree is added to root; when
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogCharlesonBookSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCharlesonBookSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCharlesonBookSettingBinding)inflateInternal(inflater, AppResources.layout.dialog_belvolia_book_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCharlesonBookSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCharlesonBookSettingBinding)inflateInternal(inflater, AppResources.layout.dialog_belvolia_book_setting, null, false, component);
  }
}
