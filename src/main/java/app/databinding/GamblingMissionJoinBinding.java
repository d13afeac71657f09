/*
 * Binding contract for the activity_gambling_mission_join layout: a header, a title, three steps
 * each with info text and an image frame, an enable and a disable button, a join card, a progress
 * bar and a coin info label, all exposed as final fields. The constructor assigns views purely by
 * argument position. Every inflate and bind overload resolves to that same layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class GamblingMissionJoinBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview coinButtonInfoText;

  @NonNull
  public final RelativeLayout disableButton;

  @NonNull
  public final YSTextview disableText;

  @NonNull
  public final RelativeLayout enableButton;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final YSTextview info1Text;

  @NonNull
  public final YSTextview info2Text;

  @NonNull
  public final YSTextview info3Text;

  @NonNull
  public final FrameLayout infoImage1;

  @NonNull
  public final FrameLayout infoImage2;

  @NonNull
  public final FrameLayout infoImage3;

  @NonNull
  public final DorsaRaCardView joinButton;

  @NonNull
  public final YSProgressBar joinProgress;

  @NonNull
  public final RCRelativeLayout step1;

  @NonNull
  public final RCRelativeLayout step2;

  @NonNull
  public final RCRelativeLayout step3;

  @NonNull
  public final YSTextview titleText;

  /**
   * Argument order fixes the mapping, and several parameter names differ from their fields:
   * disableTxt fills disableText, info1 to info3 fill info1Text to info3Text, infoImg1 to infoImg3
   * fill infoImage1 to infoImage3, and title fills titleText. Reordering parameters of the same
   * type would still compile but swap views.
   */
  public GamblingMissionJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview coinButtonInfoText, RelativeLayout disableButton, YSTextview disableTxt,
      RelativeLayout enableButton, HeaderBar header, YSTextview info1, YSTextview info2,
      YSTextview info3, FrameLayout infoImg1, FrameLayout infoImg2, FrameLayout infoImg3,
      DorsaRaCardView joinButton, YSProgressBar joinProgress, RCRelativeLayout step1,
      RCRelativeLayout step2, RCRelativeLayout step3, YSTextview title) {
    // Component, root and local field count go to the base before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinButtonInfoText = coinButtonInfoText;
    this.disableButton = disableButton;
    this.disableText = disableTxt;
    this.enableButton = enableButton;
    this.header = header;
    this.info1Text = info1;
    this.info2Text = info2;
    this.info3Text = info3;
    this.infoImage1 = infoImg1;
    this.infoImage2 = infoImg2;
    this.infoImage3 = infoImg3;
    this.joinButton = joinButton;
    this.joinProgress = joinProgress;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.titleText = title;
  }

  @NonNull
  public static GamblingMissionJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GamblingMissionJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamblingMissionJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root.
    return ViewDataBinding.<GamblingMissionJoinBinding>inflateInternal(inflater, AppResources.layout.activity_gambling_mission_join, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GamblingMissionJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned root is detached and its XML layout
    // params are not resolved.
    return ViewDataBinding.<GamblingMissionJoinBinding>inflateInternal(inflater, AppResources.layout.activity_gambling_mission_join, null, false, component);
  }

  public static GamblingMissionJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamblingMissionJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_gambling_mission_join.
    return (GamblingMissionJoinBinding)bind(component, view, AppResources.layout.activity_gambling_mission_join);
  }
}
