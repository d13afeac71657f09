/*
 * Holds references to the twelve views of the all_badge_share_card layout and creates them by
 * inflating that layout or by binding an existing view. Each route passes the all_badge_share_card
 * id to ViewDataBinding, with the non-deprecated overloads supplying DataBindingUtil's default
 * component. The class declares no bindable variables, so only the view fields are exposed.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AvatarView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class ShareCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final GradientLayout bg;

  @NonNull
  public final AppCompatImageView bgIcon;

  @NonNull
  public final RCRelativeLayout iconLayout;

  @NonNull
  public final View nameAnchor;

  @NonNull
  public final GradientLayout nameBg;

  @NonNull
  public final YSTextview shareCardSubIntro;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final YSTextview subInfo;

  @NonNull
  public final YSTextview userName;

  /**
   * Views are copied positionally into final fields; bg and nameBg are both GradientLayout, and
   * shareCardSubIntro, subInfo and userName are all YSTextview, so swapped arguments within either
   * group compile but wire the wrong view.
   */
  public ShareCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, AvatarView avatar, LinearLayout badgeContainer, GradientLayout bg,
      AppCompatImageView bgIcon, RCRelativeLayout iconLayout, View nameAnchor,
      GradientLayout nameBg, YSTextview shareCardSubIntro, FrameLayout shareLayout,
      YSTextview subInfo, YSTextview userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.avatar = avatar;
    this.badgeContainer = badgeContainer;
    this.bg = bg;
    this.bgIcon = bgIcon;
    this.iconLayout = iconLayout;
    this.nameAnchor = nameAnchor;
    this.nameBg = nameBg;
    this.shareCardSubIntro = shareCardSubIntro;
    this.shareLayout = shareLayout;
    this.subInfo = subInfo;
    this.userName = userName;
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the card's root is
   * returned detached.
   */
  @NonNull
  public static ShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component; root receives the card only when attachToRoot is true.
   */
  @NonNull
  public static ShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareCardBinding>inflateInternal(inflater, AppResources.layout.all_badge_share_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareCardBinding>inflateInternal(inflater, AppResources.layout.all_badge_share_card, null, false, component);
  }

  /**
   * Binds a view already inflated from all_badge_share_card; the cast throws ClassCastException if
   * the base bind yields another binding class.
   */
  public static ShareCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareCardBinding)bind(component, view, AppResources.layout.all_badge_share_card);
  }
}
