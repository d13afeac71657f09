/*
 * Exposes typed references to the views of the activity_discount_premium_purchase layout. These
 * include a header, a scrolling body, a month card and two discount cards, a countdown view,
 * restore, privacy and terms texts, an info pop-up area with an arrow button, and a progress bar.
 * Construction only copies the thirty references into final fields. The lookup itself happens in
 * ViewDataBinding, reached through the static inflate and bind factories, which all name the same
 * layout id. The overloads without a component argument read DataBindingUtil's default component
 * and pass it on to the overloads that take one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.DiscountCountDownView;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.PremiumCard;
import com.dorsara.cn.widget.PremiumDiscountCard;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class DiscountPremiumPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview countDays;

  @NonNull
  public final DiscountCountDownView countdownView;

  /**
   * divider, infoStep and step are typed as plain View, so only View's API is reachable through
   * them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final YSTextview ginfo1;

  @NonNull
  public final YSTextview ginfo2;

  @NonNull
  public final YSTextview ginfo3;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final FrameLayout infoArrowBtn;

  @NonNull
  public final ImageView infoArrowImg;

  @NonNull
  public final View infoStep;

  @NonNull
  public final YSTextview infoTxt;

  @NonNull
  public final RelativeLayout infoWindowContainer;

  @NonNull
  public final LinearLayout kanjiLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final PremiumCard monthCard;

  /**
   * onlyYearCard has the same type as yearCard, so the argument position in the constructor is the
   * only thing that keeps the two cards apart.
   */
  @NonNull
  public final PremiumDiscountCard onlyYearCard;

  @NonNull
  public final YSTextview privacyLink;

  @NonNull
  public final YSProgressBar progress;

  /**
   * purchaseLayout and mainContainer are both ConstraintLayout, and the same position rule applies
   * to them.
   */
  @NonNull
  public final ConstraintLayout purchaseLayout;

  @NonNull
  public final RCRelativeLayout restoreBtn;

  @NonNull
  public final YSTextview restoreBtnText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View step;

  @NonNull
  public final YSTextview subAppTitle;

  @NonNull
  public final YSTextview subExpire;

  @NonNull
  public final YSTextview subInfo;

  @NonNull
  public final YSTextview terms;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final LinearLayout titleInfoLayout;

  @NonNull
  public final PremiumDiscountCard yearCard;

  /**
   * Parameters come in the same order as the fields are declared. Many neighbours share the
   * YSTextview type, so position alone decides which view lands in which field. A new field needs
   * its parameter inserted at the matching place in this list.
   */
  public DiscountPremiumPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YSTextview countDays, DiscountCountDownView countdownView,
      View divider, YSTextview ginfo1, YSTextview ginfo2, YSTextview ginfo3, HeaderBar header,
      FrameLayout infoArrowBtn, ImageView infoArrowImg, View infoStep, YSTextview infoTxt,
      RelativeLayout infoWindowContainer, LinearLayout kanjiLayout,
      ConstraintLayout mainContainer, PremiumCard monthCard, PremiumDiscountCard onlyYearCard,
      YSTextview privacyLink, YSProgressBar progress, ConstraintLayout purchaseLayout,
      RCRelativeLayout restoreBtn, YSTextview restoreBtnText, NestedScrollView scrollView,
      View step, YSTextview subAppTitle, YSTextview subExpire, YSTextview subInfo,
      YSTextview terms, YSTextview title, LinearLayout titleInfoLayout,
      PremiumDiscountCard yearCard) {
    // _localFieldCount is handed unchanged to ViewDataBinding. This class declares no bindable
    // variables of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.countDays = countDays;
    this.countdownView = countdownView;
    this.divider = divider;
    this.ginfo1 = ginfo1;
    this.ginfo2 = ginfo2;
    this.ginfo3 = ginfo3;
    this.header = header;
    this.infoArrowBtn = infoArrowBtn;
    this.infoArrowImg = infoArrowImg;
    this.infoStep = infoStep;
    this.infoTxt = infoTxt;
    this.infoWindowContainer = infoWindowContainer;
    this.kanjiLayout = kanjiLayout;
    this.mainContainer = mainContainer;
    this.monthCard = monthCard;
    this.onlyYearCard = onlyYearCard;
    this.privacyLink = privacyLink;
    this.progress = progress;
    this.purchaseLayout = purchaseLayout;
    this.restoreBtn = restoreBtn;
    this.restoreBtnText = restoreBtnText;
    this.scrollView = scrollView;
    this.step = step;
    this.subAppTitle = subAppTitle;
    this.subExpire = subExpire;
    this.subInfo = subInfo;
    this.terms = terms;
    this.title = title;
    this.titleInfoLayout = titleInfoLayout;
    this.yearCard = yearCard;
  }

  @NonNull
  public static DiscountPremiumPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscountPremiumPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the inflated tree to root. Otherwise root, if
    // given, only supplies layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountPremiumPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscountPremiumPurchaseBinding>inflateInternal(inflater, AppResources.layout.activity_discount_premium_purchase, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiscountPremiumPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned tree is detached until the caller
    // places it.
    return ViewDataBinding.<DiscountPremiumPurchaseBinding>inflateInternal(inflater, AppResources.layout.activity_discount_premium_purchase, null, false, component);
  }

  public static DiscountPremiumPurchaseBinding bind(@NonNull View view) {
    // bind inflates nothing. view must already be the root of an
    // activity_discount_premium_purchase tree for the lookup to yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountPremiumPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding mapping this layout id to this binding class. It is the
    // same id used by every inflate overload above.
    return (DiscountPremiumPurchaseBinding)bind(component, view, AppResources.layout.activity_discount_premium_purchase);
  }
}
