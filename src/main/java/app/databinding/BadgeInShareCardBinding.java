/*
 * Gives typed access to the badge_in_share_card_2 layout: two text views, a BadgeView and a
 * background image view. No bindable variables are declared, so this class only holds view
 * references that the caller fills in by hand. All inflate and bind overloads pass the
 * badge_in_share_card_2 id to ViewDataBinding, with the default binding component unless one is
 * given.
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
import com.dorsara.cn.ui.badge.BadgeView;
import com.dorsara.cn.widget.YSTextview;

public abstract class BadgeInShareCardBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview badgeRequire;

  @NonNull
  public final YSTextview badgeTitle;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final AppCompatImageView bg;

  /**
   * badgeRequire and badgeTitle are both YSTextviews. The subclass must pass them in this order,
   * because swapping them would compile and bind each field to the other view.
   */
  public BadgeInShareCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview badgeRequire, YSTextview badgeTitle, BadgeView badgeView, AppCompatImageView bg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeRequire = badgeRequire;
    this.badgeTitle = badgeTitle;
    this.badgeView = badgeView;
    this.bg = bg;
  }

  @NonNull
  public static BadgeInShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgeInShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated card is left detached, which suits building a view that is not
    // yet placed in a container.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.badge_in_share_card_2, null, false, component);
  }

  @NonNull
  public static BadgeInShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgeInShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, when present, supplies layout parameters. It receives the view as a child only if
    // attachToRoot is true.
    return ViewDataBinding.<BadgeInShareCardBinding>inflateInternal(inflater, AppResources.layout.badge_in_share_card_2, root, attachToRoot, component);
  }

  public static BadgeInShareCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeInShareCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a badge_in_share_card_2 layout. The layout id is what
    // ties the view to this binding type.
    return (BadgeInShareCardBinding)bind(component, view, AppResources.layout.badge_in_share_card_2);
  }
}
