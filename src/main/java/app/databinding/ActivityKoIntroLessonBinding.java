/*
 * Gives typed access to the views of the activity_ko_intro_lesson layout, among them an animation
 * view, a back button, two frame layouts, two guidelines and a progress mask. Each inflate and
 * bind overload fills in the default component and delegates until it reaches ViewDataBinding with
 * this layout id. The fields never change after the constructor sets them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonDownloadProgressView;
import com.dorsara.cn.widget.YSTextview;

public abstract class ActivityKoIntroLessonBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout bottomSheetLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final View headerStep;

  @NonNull
  public final YSTextview infoText;

  @NonNull
  public final LessonDownloadProgressView progressMaskView;

  /**
   * Fields are filled by argument position: guide becomes guideline, guide1 becomes guideline1 and
   * progessMask becomes progressMaskView. The two FrameLayouts and the two Guidelines share a
   * type, so swapping either pair compiles but swaps the fields.
   */
  public ActivityKoIntroLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, ImageButton back, FrameLayout bottomSheetLayout,
      FrameLayout contentLayout, Guideline guide, Guideline guide1, View headerstep,
      YSTextview info, LessonDownloadProgressView progessMask) {
    // The base class needs its three arguments before the fields can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animation;
    this.backButton = back;
    this.bottomSheetLayout = bottomSheetLayout;
    this.contentLayout = contentLayout;
    this.guideline = guide;
    this.guideline1 = guide1;
    this.headerStep = headerstep;
    this.infoText = info;
    this.progressMaskView = progessMask;
  }

  @NonNull
  public static ActivityKoIntroLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent and no attachment, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKoIntroLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument form with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKoIntroLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate calls converge here on the activity_ko_intro_lesson layout id.
    return ViewDataBinding.<ActivityKoIntroLessonBinding>inflateInternal(inflater, AppResources.layout.activity_ko_intro_lesson, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKoIntroLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot.
    return ViewDataBinding.<ActivityKoIntroLessonBinding>inflateInternal(inflater, AppResources.layout.activity_ko_intro_lesson, null, false, component);
  }

  public static ActivityKoIntroLessonBinding bind(@NonNull View view) {
    // Binds an existing tree inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKoIntroLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base binding type that ViewDataBinding.bind returns.
    return (ActivityKoIntroLessonBinding)bind(component, view, AppResources.layout.activity_ko_intro_lesson);
  }
}
