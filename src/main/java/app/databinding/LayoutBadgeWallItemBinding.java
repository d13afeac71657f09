/*
 * Exposes the views of the layout_badge_wall_item layout, namely a name text, a BadgeView, an
 * image and the enclosing ConstraintLayout, as final fields. There are no bindable variables.
 * Callers create the layout with an inflate overload or wrap an existing view with bind. Each
 * route ends in ViewDataBinding with this layout's id, with DataBindingUtil's default component
 * filled in when none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.badge.BadgeView;
import com.dorsara.cn.widget.YSTextview;

public abstract class LayoutBadgeWallItemBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview badgeName;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageView bilingbiling;

  @NonNull
  public final ConstraintLayout mainBadge;

  /**
   * Each argument is stored under the same name, so order matters only in matching the parameter
   * list.
   */
  public LayoutBadgeWallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview badgeName, BadgeView badgeView, ImageView bilingbiling, ConstraintLayout mainBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeName = badgeName;
    this.badgeView = badgeView;
    this.bilingbiling = bilingbiling;
    this.mainBadge = mainBadge;
  }

  @NonNull
  public static LayoutBadgeWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, so no parent is used
    // and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBadgeWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBadgeWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate call yields a badge wall item; if attachToRoot
    // is true, root receives it.
    return ViewDataBinding.<LayoutBadgeWallItemBinding>inflateInternal(inflater, AppResources.layout.layout_badge_wall_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBadgeWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root makes the returned view detached.
    return ViewDataBinding.<LayoutBadgeWallItemBinding>inflateInternal(inflater, AppResources.layout.layout_badge_wall_item, null, false, component);
  }

  public static LayoutBadgeWallItemBinding bind(@NonNull View view) {
    // Adds the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBadgeWallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_badge_wall_item.
    return (LayoutBadgeWallItemBinding)bind(component, view, AppResources.layout.layout_badge_wall_item);
  }
}
