/*
 * Exposes typed references to the fourteen views of the coin reward screen layout: two Lottie
 * animations, four image views, a button, a title and subtitle, and the layouts that contain them.
 * Callers get an instance either by inflating activity_coin_reward or by binding a view already
 * inflated from it. All factories converge on ViewDataBinding.inflateInternal or bind with that
 * layout id. No variables are declared, so the screen's code drives each view through these
 * fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class CoinRewardBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView background1;
    @NonNull
    public final ImageView background2;
    @NonNull
    public final ImageView background3;
    @NonNull
    public final FrameLayout backgroundLayout;
    @NonNull
    public final LessonButton button;
    @NonNull
    public final LinearLayout chestLayout;
    @NonNull
    public final ImageView coinBackground;
    @NonNull
    public final LinearLayout coinDetailLayout;
    @NonNull
    public final LottieAnimationView fireWorks;
    @NonNull
    public final FrameLayout mainContainer;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View step;
    @NonNull
    public final YSTextview subTitle;
    @NonNull
    public final YSTextview title;
  /**
   * Parameters arrive in the same order as the fields. Swapping two of the same type, such as the
   * three background images, would compile but store the wrong views.
   */
  public CoinRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LottieAnimationView animationView, ImageView background1
    , ImageView background2, ImageView background3
    , FrameLayout backgroundLayout, LessonButton button
    , LinearLayout chestLayout, ImageView coinBackground
    , LinearLayout coinDetailLayout, LottieAnimationView fireWorks
    , FrameLayout mainContainer, View step
    , YSTextview subTitle, YSTextview title
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.background1 = background1;
    this.background2 = background2;
    this.background3 = background3;
    this.backgroundLayout = backgroundLayout;
    this.button = button;
    this.chestLayout = chestLayout;
    this.coinBackground = coinBackground;
    this.coinDetailLayout = coinDetailLayout;
    this.fireWorks = fireWorks;
    this.mainContainer = mainContainer;
    this.step = step;
    this.subTitle = subTitle;
    this.title = title;
  }
  @NonNull
  public static CoinRewardBinding inflateWithDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CoinRewardBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CoinRewardBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The cast fails at run time if
    // the layout is bound to a different class.
    return (CoinRewardBinding)inflateInternal(inflater, AppResources.layout.activity_coin_reward, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static CoinRewardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CoinRewardBinding)inflateInternal(inflater, AppResources.layout.activity_coin_reward, null, false, component);
  }
  /**
   * Resolves the default component and delegates, so it expects a view that was inflated from
   * activity_coin_reward.
   */
  public static CoinRewardBinding bindWithDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CoinRewardBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (CoinRewardBinding)bind(component, view, AppResources.layout.activity_coin_reward);
  }
}
