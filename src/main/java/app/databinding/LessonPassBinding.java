/*
 * Binds the activity_lesson_pass layout and holds twelve views that a subclass provides. Among
 * them are the LessonButton, two Lottie animations, a NestedScrollView, an IncomeListView, and
 * several text and step views. The static inflate and bind overloads fill in DataBindingUtil's
 * default component and reach ViewDataBinding with the activity_lesson_pass id.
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
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class LessonPassBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final LinearLayout fifthDivider;

  @NonNull
  public final LottieAnimationView firstLottie;

  @NonNull
  public final LottieAnimationView fourLottie;

  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final GradientLayout normalLessonBg;

  @NonNull
  public final RCRelativeLayout perfectLabel;

  @NonNull
  public final View stepView;

  @NonNull
  public final YSTextview titleView;

  @NonNull
  public final View topStepView;

  @NonNull
  public final YSTextview totalCountView;

  @NonNull
  public final IncomeListView xpDisplay;

  /**
   * Parameter names differ from the field names, so match them by position: infoLayout is stored
   * as fifthDivider, lottie1 as firstLottie, lottie2 as fourLottie, nestScrollView as layout,
   * stepp as stepView, title as titleView, topStep as topStepView and totalCount as
   * totalCountView; the rest keep their names.
   */
  public LessonPassBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, final LessonButton button, final LinearLayout infoLayout,
      final LottieAnimationView lottie1, final LottieAnimationView lottie2,
      final NestedScrollView nestScrollView, final GradientLayout normalLessonBg,
      final RCRelativeLayout perfectLabel, final View stepp, final YSTextview title,
      final View topStep, final YSTextview totalCount, final IncomeListView xpDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.fifthDivider = infoLayout;
    // The first Lottie argument goes to firstLottie and the second to fourLottie; since both share
    // one type, swapping them at the call site swaps the animations without any compile error.
    this.firstLottie = lottie1;
    this.fourLottie = lottie2;
    this.layout = nestScrollView;
    this.normalLessonBg = normalLessonBg;
    this.perfectLabel = perfectLabel;
    // stepp and topStep are both plain Views, just as title and totalCount are both YSTextviews,
    // so a subclass that swaps either pair still compiles but wires the wrong widget.
    this.stepView = stepp;
    this.titleView = title;
    this.topStepView = topStep;
    this.totalCountView = totalCount;
    this.xpDisplay = xpDisplay;
  }

  @NonNull
  public static LessonPassBinding inflate(@NonNull final LayoutInflater inflater) {
    // Ends in the two-argument overload, which gives a detached view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LessonPassBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonPassBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // A given root sets the inflated view's layout parameters, and attachToRoot true also adds the
    // view to it.
    return ViewDataBinding.<LessonPassBinding>inflateInternal(inflater, AppResources.layout.activity_lesson_pass, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LessonPassBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<LessonPassBinding>inflateInternal(inflater, AppResources.layout.activity_lesson_pass, null, false, component);
  }

  public static LessonPassBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonPassBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The cast expects the view to carry an activity_lesson_pass binding.
    return (LessonPassBinding)bind(component, view, AppResources.layout.activity_lesson_pass);
  }
}
