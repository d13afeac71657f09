/*
 * Exposes four views of layout_gambling_mission_static_card: an image box, its text boxInfo, a
 * RelativeLayout missionFinishLayout and a GamblingMissionProgress missionOnGoing. There are no
 * bindable variables, so the binding only carries view references and callers update those views
 * directly. A binding comes from inflateLayout, which builds new views, or from bindView, which
 * wraps existing ones. Both routes pass this layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.challenge.view.GamblingMissionProgress;
import com.dorsara.cn.widget.YSTextview;

public abstract class GamblingMissionStaticCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView box;

  @NonNull
  public final YSTextview boxInfo;

  @NonNull
  public final RelativeLayout missionFinishLayout;

  @NonNull
  public final GamblingMissionProgress missionOnGoing;

  /**
   * The four views arrive in alphabetical order of their field names (box, boxInfo,
   * missionFinishLayout, missionOnGoing), and each is stored unchanged in a final field.
   */
  public GamblingMissionStaticCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView box, YSTextview boxInfo,
      RelativeLayout missionFinishLayout, GamblingMissionProgress missionOnGoing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.boxInfo = boxInfo;
    this.missionFinishLayout = missionFinishLayout;
    this.missionOnGoing = missionOnGoing;
  }

  @NonNull
  public static GamblingMissionStaticCardBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent and the default component. Each call builds
    // new views, so a binding must not be shared between two places in the hierarchy.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GamblingMissionStaticCardBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamblingMissionStaticCardBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is handed to binding adapters that request one. The
    // non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), which is null until the
    // app sets a default.
    return ViewDataBinding.<GamblingMissionStaticCardBinding>inflateInternal(inflater, AppResources.layout.layout_gambling_mission_static_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GamblingMissionStaticCardBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GamblingMissionStaticCardBinding>inflateInternal(inflater, AppResources.layout.layout_gambling_mission_static_card, null, false, component);
  }

  public static GamblingMissionStaticCardBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamblingMissionStaticCardBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for the root of a tree inflated from
    // layout_gambling_mission_static_card. Otherwise the library rejects the view before the cast.
    return (GamblingMissionStaticCardBinding)bind(component, view, AppResources.layout.layout_gambling_mission_static_card);
  }
}
