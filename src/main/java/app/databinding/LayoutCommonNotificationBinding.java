/*
 * Exposes the six views of layout_common_notification: a ConstraintLayout root container, an icon
 * ImageView inside a FrameLayout, and a LinearLayout holding two TextViews for title and content.
 * The static inflate overloads pass this layout's id to ViewDataBinding.inflateInternal, and the
 * bind overloads hand an existing view to the base bind. When the caller passes no component,
 * DataBindingUtil's default component is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class LayoutCommonNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView titleText;

  /**
   * content and title are both TextView and go to contentText and titleText, so swapping these two
   * arguments would compile but cross the labels.
   */
  public LayoutCommonNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, ImageView icon, FrameLayout iconLayout,
      ConstraintLayout mainContainer, LinearLayout textContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = content;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.mainContainer = mainContainer;
    this.textContainer = textContainer;
    this.titleText = title;
  }

  @NonNull
  public static LayoutCommonNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot true adds the notification view to root; false only borrows
    // root's layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonNotificationBinding>inflateInternal(inflater, AppResources.layout.layout_common_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCommonNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false here, so nothing is attached and no parent
    // layout params apply.
    return ViewDataBinding.<LayoutCommonNotificationBinding>inflateInternal(inflater, AppResources.layout.layout_common_notification, null, false, component);
  }

  public static LayoutCommonNotificationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_common_notification, whose id selects
    // this binding type.
    return (LayoutCommonNotificationBinding)bind(component, view, AppResources.layout.layout_common_notification);
  }
}
