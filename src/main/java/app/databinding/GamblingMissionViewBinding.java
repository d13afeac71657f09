/*
 * Wraps layout_gambling_mission_view and exposes its FrameLayout missionContainer through
 * factories that inflate the layout or bind an existing tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class GamblingMissionViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout missionContainer;

  public GamblingMissionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout missionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only view kept by reference, so anything else in the layout has to be found
    // starting from getRoot.
    this.missionContainer = missionContainer;
  }

  @NonNull
  public static GamblingMissionViewBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result carries default layout parameters until it is added
    // to a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GamblingMissionViewBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters, and attachToRoot decides whether the tree
    // is also added to it.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamblingMissionViewBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GamblingMissionViewBinding>inflateInternal(inflater, AppResources.layout.layout_gambling_mission_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GamblingMissionViewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the caller receives a detached tree and must place
    // it itself.
    return ViewDataBinding.<GamblingMissionViewBinding>inflateInternal(inflater, AppResources.layout.layout_gambling_mission_view, null, false, component);
  }

  public static GamblingMissionViewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamblingMissionViewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Returns an existing binding for view if one was made before, and otherwise creates one for
    // layout_gambling_mission_view. The cast assumes view came from that layout.
    return (GamblingMissionViewBinding)bind(component, view, AppResources.layout.layout_gambling_mission_view);
  }
}
