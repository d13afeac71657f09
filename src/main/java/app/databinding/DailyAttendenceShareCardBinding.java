/*
 * Gives typed access to the twelve views of the share card layout, among them an avatar, an app
 * icon, the streak and active-day texts, a sentence with its translation and a date. Instances are
 * obtained through the static inflate and bind methods, which pass
 * AppResources.layout.layout_daily_attendence_share_card to the data binding library together with
 * either an explicit component or DataBindingUtil.getDefaultComponent(). The constructor stores
 * each view in a final field, after which the references never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AvatarView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class DailyAttendenceShareCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RCRelativeLayout iconLayout;

  @NonNull
  public final YSTextview onStreakDays;

  @NonNull
  public final YSTextview originalSentence;

  @NonNull
  public final YSTextview sentenceTrans;

  @NonNull
  public final YSTextview shareCardSubIntro;

  @NonNull
  public final YSTextview shareDate;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final YSTextview shareSubTitle;

  @NonNull
  public final YSTextview totalActiveDays;

  @NonNull
  public final YSTextview whoSaid;

  /**
   * Parameter order matches the field declaration order, so a positional caller must supply the
   * twelve views in exactly that sequence.
   */
  public DailyAttendenceShareCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appIcon, AvatarView avatar, RCRelativeLayout iconLayout,
      YSTextview onStreakDays, YSTextview orginalSentence, YSTextview sentenceTrans,
      YSTextview shareCardSubIntro, YSTextview shareDate, ConstraintLayout shareLayout,
      YSTextview shareSubTitle, YSTextview totalActiveDays, YSTextview whoSaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.avatar = avatar;
    this.iconLayout = iconLayout;
    this.onStreakDays = onStreakDays;
    // The parameter is spelled orginalSentence but is stored in the field originalSentence;
    // callers passing arguments by position are unaffected.
    this.originalSentence = orginalSentence;
    this.sentenceTrans = sentenceTrans;
    this.shareCardSubIntro = shareCardSubIntro;
    this.shareDate = shareDate;
    this.shareLayout = shareLayout;
    this.shareSubTitle = shareSubTitle;
    this.totalActiveDays = totalActiveDays;
    this.whoSaid = whoSaid;
  }

  @NonNull
  public static DailyAttendenceShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default component so callers need not pass one; a non-null root supplies layout
    // parameters for the inflated view and, when attachToRoot is true, also receives it as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyAttendenceShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyAttendenceShareCardBinding>inflateInternal(inflater, AppResources.layout.layout_daily_attendence_share_card, root, attachToRoot, component);
  }

  @NonNull
  public static DailyAttendenceShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyAttendenceShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailyAttendenceShareCardBinding>inflateInternal(inflater, AppResources.layout.layout_daily_attendence_share_card, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, again using the default component.
   */
  public static DailyAttendenceShareCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyAttendenceShareCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind(Object, View, int) of ViewDataBinding is declared to return the base type,
    // so the result is cast here.
    return (DailyAttendenceShareCardBinding)bind(component, view, AppResources.layout.layout_daily_attendence_share_card);
  }
}
