/*
 * Declares the typed binding for the layout_account_view layout: six views and no bindable
 * variables, stored once by the constructor. Callers obtain an instance through the static inflate
 * or bind overloads. These default the component and pass the layout_account_view id to the
 * library's inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AvatarView;

public abstract class LayoutAccountViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final TextView userSubTitle;

  @NonNull
  public final TextView userTitle;

  /**
   * Takes the mapped views in alphabetical field order and stores them without further work.
   */
  public LayoutAccountViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, AvatarView avatar, ImageView deleteIcon, LinearLayout leftContainer,
      TextView userSubTitle, TextView userTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.avatar = avatar;
    this.deleteIcon = deleteIcon;
    this.leftContainer = leftContainer;
    this.userSubTitle = userSubTitle;
    this.userTitle = userTitle;
  }

  @NonNull
  public static LayoutAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the component comes from DataBindingUtil's default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the new tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears only here, in the next overload and in bind.
    return ViewDataBinding.<LayoutAccountViewBinding>inflateInternal(inflater, AppResources.layout.layout_account_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountViewBinding>inflateInternal(inflater, AppResources.layout.layout_account_view, null, false, component);
  }

  public static LayoutAccountViewBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from layout_account_view.
    return (LayoutAccountViewBinding)bind(component, view, AppResources.layout.layout_account_view);
  }
}
