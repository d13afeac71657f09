/*
 * Collects the thirteen views of the activity_mission_summary layout into typed public fields,
 * among them three task rows of the same type. A caller gets an instance from an inflate overload,
 * which builds a new view tree, or from bind, which maps an existing one. Overloads without a
 * component argument look up the library default and forward to the deprecated ones. The
 * deprecated ones name the layout id and cast the result, so the id must match across all three.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.challenge.DailyMissionProgressView;
import com.dorsara.cn.ui.challenge.view.ClaimAnimationView;
import com.dorsara.cn.ui.challenge.view.GamblingMissionView;
import com.dorsara.cn.ui.challenge.view.MissionCountDownView;
import com.dorsara.cn.ui.challenge.view.RewardListView;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class MissionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ClaimAnimationView animation;

  @NonNull
  public final MissionCountDownView countDownView;

  @NonNull
  public final ConstraintLayout dailyCardLayout;

  @NonNull
  public final FrameLayout dailyCountDownLayout;

  @NonNull
  public final DorsaRaCardView dailyMissionCard;

  @NonNull
  public final YSTextview dailyMissionTitle;

  @NonNull
  public final GamblingMissionView gamblingMissionCard;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final RewardListView rewardList;

  /**
   * task1, task2 and task3 share one type, so only their position in the constructor tells them
   * apart.
   */
  @NonNull
  public final DailyMissionProgressView task1;

  @NonNull
  public final DailyMissionProgressView task2;

  @NonNull
  public final DailyMissionProgressView task3;

  /**
   * Stores the thirteen arguments as they arrive, with no lookup or null check. The three
   * DailyMissionProgressView parameters are interchangeable to the compiler, so reordering them
   * would silently swap task1, task2 and task3.
   */
  public MissionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClaimAnimationView animation, MissionCountDownView countDownView,
      ConstraintLayout dailyCardLayout, FrameLayout dailyCountDownLayout,
      DorsaRaCardView dailyMissionCard, YSTextview dailyMissionTitle,
      GamblingMissionView gamblingMissionCard, HeaderBar header, YSProgressBar progress,
      RewardListView rewardList, DailyMissionProgressView task1, DailyMissionProgressView task2,
      DailyMissionProgressView task3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.countDownView = countDownView;
    this.dailyCardLayout = dailyCardLayout;
    this.dailyCountDownLayout = dailyCountDownLayout;
    this.dailyMissionCard = dailyMissionCard;
    this.dailyMissionTitle = dailyMissionTitle;
    this.gamblingMissionCard = gamblingMissionCard;
    this.header = header;
    this.progress = progress;
    this.rewardList = rewardList;
    this.task1 = task1;
    this.task2 = task2;
    this.task3 = task3;
  }

  @NonNull
  public static MissionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached. The default component is null if none was
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MissionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MissionSummaryBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_mission_summary, null, false, component);
  }

  @NonNull
  public static MissionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MissionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Performs the parent-aware inflation. With attachToParent true the root is added to parent;
    // otherwise a non-null parent only supplies layout parameters for the root.
    return (MissionSummaryBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_mission_summary, parent, attachToParent, component);
  }

  public static MissionSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MissionSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that already exists. The layout id must match the one in both inflate paths, so
    // that the same thirteen fields are filled.
    return (MissionSummaryBinding)bind(component, view, AppResources.layout.activity_mission_summary);
  }
}
