/*
 * Abstract base for the binding of layout_reward_list_view. It stores final references to its
 * views, including a Lottie LottieAnimationView and a ClaimAnimationView, and declares no bindable
 * variables. The static inflate and bind overloads all reach ViewDataBinding with
 * layout_reward_list_view, using DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.challenge.view.ClaimAnimationView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class RewardListViewBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final DorsaRaCardView card;

  @NonNull
  public final YSTextview claimTitle;

  @NonNull
  public final ClaimAnimationView claimView;

  @NonNull
  public final LinearLayout coinButton;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Typed as plain View, so only View methods are reachable here without a cast.
   */
  @NonNull
  public final View header;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final LottieAnimationView winkBox;

  /**
   * The subclass must pass views in this alphabetical order. coinButton and detailLayout are both
   * LinearLayout, so swapping them still compiles but wires the wrong view.
   */
  public RewardListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, DorsaRaCardView card, YSTextview claimTitle, ClaimAnimationView claimView,
      LinearLayout coinButton, LinearLayout detailLayout, View header, RelativeLayout listLayout,
      LottieAnimationView winkBox) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card = card;
    this.claimTitle = claimTitle;
    this.claimView = claimView;
    this.coinButton = coinButton;
    this.detailLayout = detailLayout;
    this.header = header;
    this.listLayout = listLayout;
    this.winkBox = winkBox;
  }

  @NonNull
  public static RewardListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the deprecated overload passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<RewardListViewBinding>inflateInternal(inflater, AppResources.layout.layout_reward_list_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RewardListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardListViewBinding>inflateInternal(inflater, AppResources.layout.layout_reward_list_view, null, false, component);
  }

  public static RewardListViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_reward_list_view.
    return (RewardListViewBinding)bind(component, view, AppResources.layout.layout_reward_list_view);
  }
}
