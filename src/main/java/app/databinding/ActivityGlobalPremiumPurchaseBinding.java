/*
 * Holds typed references to the twenty views of the activity_global_premium_purchase layout, among
 * them the header, the month and year PremiumCard widgets, a progress bar and the restore button.
 * The fields are final and set once in the constructor, so callers read them directly after
 * inflate or bind. Inflation and binding take the same path as the other activity bindings: the
 * short overloads supply DataBindingUtil's default component, and each one ends at inflateInternal
 * or bind with this layout's id.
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
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.PremiumCard;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class ActivityGlobalPremiumPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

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

  @NonNull
  public final YSTextview privacy;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final RCRelativeLayout restoreBtn;

  @NonNull
  public final YSTextview restoreBtnText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View step;

  @NonNull
  public final YSTextview terms;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final PremiumCard yearCard;

  /**
   * Arguments are matched by position, so a caller must pass views in exactly this order. Swapping
   * two views of the same type, such as two YSTextview views, would still compile but would wire
   * the wrong views.
   */
  public ActivityGlobalPremiumPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, HeaderBar header, FrameLayout infoArrowBtn,
      ImageView infoArrowImg, View infoStep, YSTextview infoTxt, RelativeLayout infoWindowContainer,
      LinearLayout kanjiLayout, ConstraintLayout mainContainer, PremiumCard monthCard,
      YSTextview privicy, YSProgressBar progress, LinearLayout purshaseLayout,
      RCRelativeLayout restoreBtn, YSTextview restoreBtnText, NestedScrollView scrollView, View step,
      YSTextview terms, YSTextview title, PremiumCard yearCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.header = header;
    this.infoArrowBtn = infoArrowBtn;
    this.infoArrowImg = infoArrowImg;
    this.infoStep = infoStep;
    this.infoTxt = infoTxt;
    this.infoWindowContainer = infoWindowContainer;
    this.kanjiLayout = kanjiLayout;
    this.mainContainer = mainContainer;
    this.monthCard = monthCard;
    // The parameter is spelled privicy but is stored in the privacy field.
    this.privacy = privicy;
    this.progress = progress;
    // Likewise, purshaseLayout feeds the purchaseLayout field.
    this.purchaseLayout = purshaseLayout;
    this.restoreBtn = restoreBtn;
    this.restoreBtnText = restoreBtnText;
    this.scrollView = scrollView;
    this.step = step;
    this.terms = terms;
    this.title = title;
    this.yearCard = yearCard;
  }

  @NonNull
  public static ActivityGlobalPremiumPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGlobalPremiumPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the inflater use root's layout params without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalPremiumPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_global_premium_purchase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalPremiumPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout params for the root element.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_global_premium_purchase, null, false, component);
  }

  public static ActivityGlobalPremiumPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlobalPremiumPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists, and the cast assumes it was inflated from
    // activity_global_premium_purchase.
    return (ActivityGlobalPremiumPurchaseBinding)bind(component, view, AppResources.layout.activity_global_premium_purchase);
  }
}
