/*
 * Holds typed references to the views of the home_fragment layout plus one bindable HomeViewModel,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate overload funnels into ViewDataBinding.inflateInternal with the
 * home_fragment id, and each bind overload into the inherited bind with that same id. The model
 * goes in through setVm, which a subclass implements, and is read back through getVm.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.course.progress.HomeViewModel;
import com.dorsara.cn.ui.challenge.view.MissionEntryView;
import com.dorsara.cn.widget.DiscountBanner;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCourseBtn;

  @NonNull
  public final FrameLayout aiReviewLayout;

  @NonNull
  public final RCRelativeLayout aiReviewProgressLayout;

  @NonNull
  public final YSTextview aiReviewProgressTxt;

  @NonNull
  public final YSTextview appTitle;

  @NonNull
  public final ImageView bannerBg;

  @NonNull
  public final DiscountBanner bannerLayout;

  @NonNull
  public final YSTextview coin;

  @NonNull
  public final LinearLayout coinBgLayout;

  @NonNull
  public final FrameLayout coinLayout;

  @NonNull
  public final RCRelativeLayout coinLayoutInside;

  @NonNull
  public final AppCompatImageView fire;

  /**
   * Declared as plain View, so anything beyond View methods needs a cast at the call site.
   */
  @NonNull
  public final View headerStep;

  @NonNull
  public final RCImageView learnNation;

  @NonNull
  public final MissionEntryView missionEntry;

  @NonNull
  public final DorsaRaCardView reviewCard;

  @NonNull
  public final ImageView reviewIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout steak;

  @NonNull
  public final FrameLayout streakBtn;

  @NonNull
  public final RCRelativeLayout streakBtnInside;

  @NonNull
  public final YSTextview streakDay;

  @NonNull
  public final GradientLayout topGradient;

  @NonNull
  public final GradientLayout topGradient2;

  /**
   * Nothing in this class assigns it, so getVm returns null until a subclass or caller writes the
   * field.
   */
  @Bindable
  public HomeViewModel vm;

  /**
   * Arguments are matched to fields by position, so this order must stay in step with the subclass
   * that calls it; _localFieldCount is only passed through to the superclass.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCourseBtn, FrameLayout aiReviewLayout,
      RCRelativeLayout aiReviewProgressLayout, YSTextview aiReviewProgressTxt, YSTextview appTitle,
      ImageView bannerBg, DiscountBanner bannerLayout, YSTextview coin, LinearLayout coinBgLayout,
      FrameLayout coinLayout, RCRelativeLayout coinLayoutInside, AppCompatImageView fire,
      View headerStep, RCImageView learnNation, MissionEntryView missionEntry,
      DorsaRaCardView reviewCard, ImageView reviewIcon, RecyclerView rv, LinearLayout steak,
      FrameLayout streakBtn, RCRelativeLayout streakBtnInside, YSTextview streakDay,
      GradientLayout topGradient, GradientLayout topGradient2) {
    // The superclass constructor must run first and receives the binding component and the root
    // view before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCourseBtn = addCourseBtn;
    this.aiReviewLayout = aiReviewLayout;
    this.aiReviewProgressLayout = aiReviewProgressLayout;
    this.aiReviewProgressTxt = aiReviewProgressTxt;
    this.appTitle = appTitle;
    this.bannerBg = bannerBg;
    this.bannerLayout = bannerLayout;
    this.coin = coin;
    this.coinBgLayout = coinBgLayout;
    this.coinLayout = coinLayout;
    this.coinLayoutInside = coinLayoutInside;
    this.fire = fire;
    this.headerStep = headerStep;
    this.learnNation = learnNation;
    this.missionEntry = missionEntry;
    this.reviewCard = reviewCard;
    this.reviewIcon = reviewIcon;
    this.rv = rv;
    this.steak = steak;
    this.streakBtn = streakBtn;
    this.streakBtnInside = streakBtnInside;
    this.streakDay = streakDay;
    this.topGradient = topGradient;
    this.topGradient2 = topGradient2;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return vm;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflateInternal calls use home_fragment and pass the component through, which may be
   * null.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.home_fragment, null, false, component);
  }

  /**
   * For a view tree already inflated from home_fragment; the default component comes from
   * DataBindingUtil and is null when none has been set.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the inherited static bind with the home_fragment id and casts its ViewDataBinding
   * result to this type.
   */
  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, com.dorsara.cn.AppResources.layout.home_fragment);
  }
}
