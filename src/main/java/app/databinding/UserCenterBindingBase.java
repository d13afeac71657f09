/*
 * Declares the typed view references and the bindable StatsViewModel for the me_fragment layout,
 * and leaves variable handling to subclasses. The constructor takes each view a subclass has
 * already found and stores it in a final field. The static inflate overloads all end in
 * inflateInternal with that layout and a binding component, falling back to DataBindingUtil's
 * default component. bindView and bindViewWith wrap a view that already exists instead of
 * inflating a new one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.course.progress.StatsViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.badge.BadgeWall;
import com.dorsara.cn.widget.AvatarView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.XpLevelProgressBar;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

/**
 * Concrete subclasses supply setVm and the rebind methods; callers obtain instances through
 * inflate or bindView, which are typed to this class.
 */
public abstract class UserCenterBindingBase extends ViewDataBinding {
  @NonNull
  public final View achor;

  @NonNull
  public final YSTextview activeDay;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final BadgeWall badgeWall;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final YSTextview coinExpire;

  @NonNull
  public final DorsaRaCardView coinLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScrollLayout;

  @NonNull
  public final YSTextview continueStreakDay;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout guestLayout;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final RCRelativeLayout login;

  @NonNull
  public final YSTextview longsetDay;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RelativeLayout msgBtn;

  @NonNull
  public final DorsaRaCardView normalLayout;

  @NonNull
  public final RCImageView premiumCircle;

  @NonNull
  public final YSTextview premiumExpireon;

  @NonNull
  public final FrameLayout profileLayout;

  @NonNull
  public final DorsaRaCardView saveMoneyLayout;

  @NonNull
  public final RelativeLayout settingBtn;

  @NonNull
  public final RCRelativeLayout signup;

  @NonNull
  public final LinearLayout staticDetailLayout;

  @NonNull
  public final ConstraintLayout staticLayout1;

  @NonNull
  public final ConstraintLayout staticLayout2;

  @NonNull
  public final YSTextview staticTitle;

  @NonNull
  public final ImageView thirdPartyIcon;

  @NonNull
  public final CardView thirdPartyLabel;

  @NonNull
  public final YSTextview totalLearnTime;

  @NonNull
  public final YSTextview userAccount;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final YSTextview userNickname;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final GradientLayout vipBg;

  @NonNull
  public final AppCompatImageView vipIcon;

  @NonNull
  public final FrameLayout xpLayout;

  @NonNull
  public final XpLevelProgressBar xpLevelProgress;

  @NonNull
  public final YSTextview xpTitle;

  /**
   * Bindable view model for the screen; it is null until setVm or other code assigns it, since the
   * constructor never sets it.
   */
  @Bindable
  public StatsViewModel vm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; each view parameter is stored in the field of the same name, so arguments must follow
   * this exact order.
   */
  public UserCenterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View achor, YSTextview activeDay, AvatarView avatar, BadgeWall badgeWall, LinearLayout buttonLayout,
      FrameLayout cardLayout, YSTextview coinExpire, DorsaRaCardView coinLayout, ConstraintLayout contentLayout,
      NestedScrollView contentScrollLayout, YSTextview continueStreakDay, View divider1, View divider2,
      LinearLayout guestLayout, FrameLayout infoLayout, RCRelativeLayout login, YSTextview longsetDay,
      RelativeLayout mainContainer, RelativeLayout msgBtn, DorsaRaCardView normalLayout,
      RCImageView premiumCircle, YSTextview premiumExpireon, FrameLayout profileLayout,
      DorsaRaCardView saveMoneyLayout, RelativeLayout settingBtn, RCRelativeLayout signup,
      LinearLayout staticDetailLayout, ConstraintLayout staticLayout1, ConstraintLayout staticLayout2,
      YSTextview staticTitle, ImageView thirdPartyIcon, CardView thirdPartyLabel, YSTextview totalLearnTime,
      YSTextview userAccount, LinearLayout userInfoLayout, YSTextview userNickname, View verticalDivider,
      GradientLayout vipBg, AppCompatImageView vipIcon, FrameLayout xpLayout, XpLevelProgressBar xpLevelProgress,
      YSTextview xpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achor = achor;
    this.activeDay = activeDay;
    this.avatar = avatar;
    this.badgeWall = badgeWall;
    this.buttonLayout = buttonLayout;
    this.cardLayout = cardLayout;
    this.coinExpire = coinExpire;
    this.coinLayout = coinLayout;
    this.contentLayout = contentLayout;
    this.contentScrollLayout = contentScrollLayout;
    this.continueStreakDay = continueStreakDay;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guestLayout = guestLayout;
    this.infoLayout = infoLayout;
    this.login = login;
    this.longsetDay = longsetDay;
    this.mainContainer = mainContainer;
    this.msgBtn = msgBtn;
    this.normalLayout = normalLayout;
    this.premiumCircle = premiumCircle;
    this.premiumExpireon = premiumExpireon;
    this.profileLayout = profileLayout;
    this.saveMoneyLayout = saveMoneyLayout;
    this.settingBtn = settingBtn;
    this.signup = signup;
    this.staticDetailLayout = staticDetailLayout;
    this.staticLayout1 = staticLayout1;
    this.staticLayout2 = staticLayout2;
    this.staticTitle = staticTitle;
    this.thirdPartyIcon = thirdPartyIcon;
    this.thirdPartyLabel = thirdPartyLabel;
    this.totalLearnTime = totalLearnTime;
    this.userAccount = userAccount;
    this.userInfoLayout = userInfoLayout;
    this.userNickname = userNickname;
    this.verticalDivider = verticalDivider;
    this.vipBg = vipBg;
    this.vipIcon = vipIcon;
    this.xpLayout = xpLayout;
    this.xpLevelProgress = xpLevelProgress;
    this.xpTitle = xpTitle;
  }

  /**
   * Abstract: how the value is stored and when views refresh is decided by the subclass.
   */
  public abstract void setVm(@Nullable StatsViewModel vm);

  @Nullable
  public StatsViewModel getVm() {
    return vm;
  }

  @NonNull
  public static UserCenterBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, using the default
    // component, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCenterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCenterBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated me_fragment view is added to root; a non-null root
    // also supplies layout params when not attaching.
    return ViewDataBinding.<UserCenterBindingBase>inflateInternal(inflater, AppResources.layout.me_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserCenterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<UserCenterBindingBase>inflateInternal(inflater, AppResources.layout.me_fragment, null, false, component);
  }

  public static UserCenterBindingBase bindView(@NonNull View view) {
    // For a view already inflated from me_fragment; uses the default component.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCenterBindingBase bindViewWith(@NonNull View view, @Nullable Object component) {
    // Passes the me_fragment layout id so the matching binding is built for this view.
    return bind(component, view, AppResources.layout.me_fragment);
  }
}
