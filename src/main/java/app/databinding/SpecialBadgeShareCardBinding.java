/*
 * Gives typed access to the sixteen views of the special badge share card layout, among them an
 * avatar, the badge with its background, name and requirement texts, a date and several subtitle
 * texts. The constructor stores each view once in a final field, and the static methods either
 * inflate special_badge_share_card or bind a view tree already inflated from it, both through the
 * library with that layout id. Overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.badge.BadgeShareCardBackground;
import com.dorsara.cn.ui.badge.BadgeView;
import com.dorsara.cn.widget.AvatarView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class SpecialBadgeShareCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final BadgeShareCardBackground badgeBg;

  @NonNull
  public final YSTextview badgeName;

  @NonNull
  public final YSTextview badgeRequire;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View guide;

  @NonNull
  public final RCRelativeLayout iconLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final YSTextview shareCardSubIntro;

  @NonNull
  public final YSTextview shareDate;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final YSTextview shareSubTitle;

  @NonNull
  public final YSTextview subtitle;

  public SpecialBadgeShareCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, AvatarView avatar, BadgeView badge, BadgeShareCardBackground badgeBg,
      YSTextview badgeName, YSTextview badgeRequire, LinearLayout bottomLayout, View guide,
      RCRelativeLayout iconLayout, View line, ConstraintLayout mainContainer,
      YSTextview shareCardSubIntro, YSTextview shareDate, FrameLayout shareLayout,
      YSTextview shareSubTitle, YSTextview subtitle) {
    // The superclass keeps the root and sizes its observed local fields from _localFieldCount;
    // every view is then stored as passed, and each must be non-null to keep the @NonNull promise
    // of its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.avatar = avatar;
    this.badge = badge;
    this.badgeBg = badgeBg;
    this.badgeName = badgeName;
    this.badgeRequire = badgeRequire;
    this.bottomLayout = bottomLayout;
    // guide and line are typed as plain View, so only View methods are reachable through them
    // without a cast.
    this.guide = guide;
    this.iconLayout = iconLayout;
    this.line = line;
    this.mainContainer = mainContainer;
    this.shareCardSubIntro = shareCardSubIntro;
    this.shareDate = shareDate;
    this.shareLayout = shareLayout;
    this.shareSubTitle = shareSubTitle;
    this.subtitle = subtitle;
  }

  @NonNull
  public static SpecialBadgeShareCardBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields whatever DataBindingUtil.setDefaultComponent last installed, or
    // null.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialBadgeShareCardBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialBadgeShareCardBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added under root; with false, root only
    // supplies layout params and may be null.
    return ViewDataBinding.<SpecialBadgeShareCardBinding>inflateInternal(inflater, AppResources.layout.special_badge_share_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpecialBadgeShareCardBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the caller adds the returned root itself.
    return ViewDataBinding.<SpecialBadgeShareCardBinding>inflateInternal(inflater, AppResources.layout.special_badge_share_card, null, false, component);
  }

  public static SpecialBadgeShareCardBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialBadgeShareCardBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over an existing tree instead of inflating; the cast expects view to come
    // from special_badge_share_card.
    return (SpecialBadgeShareCardBinding)bind(component, view, AppResources.layout.special_badge_share_card);
  }
}
