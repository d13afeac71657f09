/*
 * Gives typed access to the two image views of the badge_view layout. It gets them either by
 * inflating that layout or by wrapping a view tree already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with the badge_view id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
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

import com.dorsara.cn.AppResources;

public abstract class BadgeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badgeBackground;

  @NonNull
  public final AppCompatImageView badgeIcon;

  public BadgeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badgeBg, AppCompatImageView badgeView) {
    // Passes the local field count to ViewDataBinding unchanged; both image views are stored as
    // given, with no image set here.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBackground = badgeBg;
    this.badgeIcon = badgeView;
  }

  @NonNull
  public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<BadgeViewBinding>inflateInternal(inflater, AppResources.layout.badge_view, null, false, component);
  }

  @NonNull
  public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgeViewBinding>inflateInternal(inflater, AppResources.layout.badge_view, root, attachToRoot, component);
  }

  public static BadgeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a badge_view layout; the base binding is cast to this
    // type.
    return (BadgeViewBinding)bind(component, view, AppResources.layout.badge_view);
  }
}
