/*
 * Binds the daily mission progress layout to typed fields for its constraint root, three image
 * views, two text views and a rounded progress bar. The binding holds only view references and
 * declares no bindable variables, so callers fill the views directly. An instance comes from
 * binding an existing view or from inflating the layout. Each factory overload adds default
 * arguments and passes them on, until the deprecated ones call bind or inflateInternal with this
 * layout id and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RoundCornerProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class DailyMissionProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageView missionIcon;

  @NonNull
  public final AppCompatImageView missionInfo;

  @NonNull
  public final YSTextview missionName;

  @NonNull
  public final RoundCornerProgressBar missionProgress;

  @NonNull
  public final YSTextview missionProgressTxt;

  @NonNull
  public final AppCompatImageView missionTypeIcon;

  /**
   * The seven views arrive in a fixed order and are kept as final fields, so they cannot be
   * swapped after construction; the first three arguments go to ViewDataBinding unchanged.
   */
  public DailyMissionProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, AppCompatImageView missionIcon, AppCompatImageView missionInfo,
      YSTextview missionName, RoundCornerProgressBar missionProgress,
      YSTextview missionProgressTxt, AppCompatImageView missionTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.missionIcon = missionIcon;
    this.missionInfo = missionInfo;
    this.missionName = missionName;
    this.missionProgress = missionProgress;
    this.missionProgressTxt = missionProgressTxt;
    this.missionTypeIcon = missionTypeIcon;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set, and then
   * binds through the deprecated overload.
   */
  public static DailyMissionProgressBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was built from this layout, because the layout id decides
   * which binding class is produced.
   */
  @Deprecated
  public static DailyMissionProgressBinding bindView(@NonNull final View view,
      @Nullable final Object component) {
    return (DailyMissionProgressBinding)bind(component, view, AppResources.layout.layout_daily_mission_progress_view);
  }

  /**
   * Delegates with no parent, so the inflated view keeps no parent-derived layout params and is
   * not attached.
   */
  @NonNull
  public static DailyMissionProgressBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing true for attachToRoot adds the inflated layout to root; passing false uses root only
   * for layout params.
   */
  @NonNull
  public static DailyMissionProgressBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyMissionProgressBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (DailyMissionProgressBinding)inflateInternal(inflater, AppResources.layout.layout_daily_mission_progress_view, root, attachToRoot, component);
  }

  /**
   * Always passes a null parent and false, matching the single-argument inflateView path.
   */
  @Deprecated
  @NonNull
  public static DailyMissionProgressBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (DailyMissionProgressBinding)inflateInternal(inflater, AppResources.layout.layout_daily_mission_progress_view, null, false, component);
  }
}
