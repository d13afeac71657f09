/*
 * Wraps the activity_reward_list layout in a holder of ten final view references and no bindable
 * variables. The views include a LessonButton, two LinearLayout rows, a Lottie animation view, a
 * nested scroll view, a gradient background, a title, two plain View fields and an IncomeListView.
 * Callers inflate a new tree or bind an existing root. The short overloads supply
 * DataBindingUtil's default component and reach the overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.common.IncomeListView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class RewardListBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final LinearLayout coinBtn;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final GradientLayout normalLessonBg;

  /**
   * This field is typed only as View, as is topStepView below, so using either beyond the base
   * View methods needs a cast.
   */
  @NonNull
  public final View stepView;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final View topStepView;

  @NonNull
  public final IncomeListView xpDisplay;

  /**
   * Arguments map to fields by position, and three are renamed on the way in: lottie1 is stored as
   * lottieView, stepp as stepView and topStep as topStepView. Two LinearLayout slots and two View
   * slots sit in the list, so swapping either pair still compiles but sends each view to the wrong
   * field.
   */
  public RewardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, LinearLayout coinBtn, LinearLayout infoLayout,
      LottieAnimationView lottie1, NestedScrollView nestScrollView,
      GradientLayout normalLessonBg, View stepp, YSTextview title, View topStep,
      IncomeListView xpDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.coinBtn = coinBtn;
    this.infoLayout = infoLayout;
    this.lottieView = lottie1;
    this.nestScrollView = nestScrollView;
    this.normalLessonBg = normalLessonBg;
    this.stepView = stepp;
    this.title = title;
    this.topStepView = topStep;
    this.xpDisplay = xpDisplay;
  }

  @NonNull
  public static RewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // This ends as inflateInternal(inflater, activity_reward_list, null, false, defaultComponent),
    // so the returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardListBinding>inflateInternal(inflater, AppResources.layout.activity_reward_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardListBinding>inflateInternal(inflater, AppResources.layout.activity_reward_list, null, false, component);
  }

  public static RewardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_reward_list inflation, since the result is cast to
    // RewardListBinding.
    return (RewardListBinding)bind(component, view, AppResources.layout.activity_reward_list);
  }
}
