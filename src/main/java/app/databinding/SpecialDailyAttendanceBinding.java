/*
 * Binds the activity_special_daily_attendance layout and holds twelve views that a subclass
 * provides. Among them are a background image, two LessonButtons, a Lottie fireworks view, a
 * ShadowText, and several layouts and text views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both with this
 * layout id. The overloads without a component use DataBindingUtil's default, which is null unless
 * one was set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.ShadowText;
import com.dorsara.cn.widget.YSTextview;

public abstract class SpecialDailyAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LottieAnimationView fireworksView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LessonButton shareButton;

  @NonNull
  public final ShadowText specialDayView;

  @NonNull
  public final View stepView;

  @NonNull
  public final YSTextview subTitleView;

  @NonNull
  public final YSTextview titleView;

  @NonNull
  public final LinearLayout totalLayout;

  /**
   * Match arguments by position: bg becomes bgImage, fireWorks becomes fireworksView, specialDay
   * becomes specialDayView, step becomes stepView, subTitle becomes subTitleView and title becomes
   * titleView; the other six keep their names.
   */
  public SpecialDailyAttendanceBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, final ImageView bg,
      final LessonButton button, final LinearLayout buttonsLayout,
      final LottieAnimationView fireWorks, final AppCompatImageView iconView,
      final LinearLayout mainContainer, final LessonButton shareButton,
      final ShadowText specialDay, final View step, final YSTextview subTitle,
      final YSTextview title, final LinearLayout totalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bg;
    // button and shareButton share the LessonButton type, and buttonsLayout, mainContainer and
    // totalLayout are all LinearLayouts, so swapping those arguments still compiles but binds the
    // wrong widget.
    this.button = button;
    this.buttonsLayout = buttonsLayout;
    this.fireworksView = fireWorks;
    this.iconView = iconView;
    this.mainContainer = mainContainer;
    this.shareButton = shareButton;
    this.specialDayView = specialDay;
    this.stepView = step;
    this.subTitleView = subTitle;
    this.titleView = title;
    this.totalLayout = totalLayout;
  }

  @NonNull
  public static SpecialDailyAttendanceBinding inflate(@NonNull final LayoutInflater inflater) {
    // Goes through the two-argument overload, which ends in a detached inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialDailyAttendanceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialDailyAttendanceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // A non-null root with attachToRoot true receives the inflated view; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SpecialDailyAttendanceBinding>inflateInternal(inflater, AppResources.layout.activity_special_daily_attendance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SpecialDailyAttendanceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Null parent and no attach, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<SpecialDailyAttendanceBinding>inflateInternal(inflater, AppResources.layout.activity_special_daily_attendance, null, false, component);
  }

  public static SpecialDailyAttendanceBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialDailyAttendanceBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast expects a binding made for activity_special_daily_attendance.
    return (SpecialDailyAttendanceBinding)bind(component, view, AppResources.layout.activity_special_daily_attendance);
  }
}
