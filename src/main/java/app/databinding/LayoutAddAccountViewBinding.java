/*
 * Gives typed access to the two views of the layout_add_account_view layout: a TextView and an
 * RCRelativeLayout container. Instances come from the static methods. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in the base bind, with DataBindingUtil's
 * default component substituted when the caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;

public abstract class LayoutAddAccountViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAccountText;

  @NonNull
  public final RCRelativeLayout deleteLayout;

  /**
   * Parameter names differ from the fields (addAccount is stored as addAccountText, delete as
   * deleteLayout), and the arguments must follow this order.
   */
  public LayoutAddAccountViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAccount, RCRelativeLayout delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountText = addAccount;
    this.deleteLayout = delete;
  }

  @NonNull
  public static LayoutAddAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, which uses a null parent and attachToRoot false, so the
    // returned root is detached and gets no parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the binding returned always describes
    // layout_add_account_view whatever root is given.
    return ViewDataBinding.<LayoutAddAccountViewBinding>inflateInternal(inflater, AppResources.layout.layout_add_account_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAddAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddAccountViewBinding>inflateInternal(inflater, AppResources.layout.layout_add_account_view, null, false, component);
  }

  public static LayoutAddAccountViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddAccountViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from this layout; the cast to this type relies on that
    // layout id.
    return (LayoutAddAccountViewBinding)bind(component, view, AppResources.layout.layout_add_account_view);
  }
}
