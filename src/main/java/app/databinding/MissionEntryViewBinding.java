/*
 * Exposes the five views of layout_mission_entry_view: a FrameLayout entry view, two
 * AppCompatImageView icons, a GradientLayout background and an RCRelativeLayout circle. The
 * binding is created by inflating that layout or by binding a tree already inflated from it. All
 * bind overloads end in ViewDataBinding's bind and all inflate overloads end in inflateInternal,
 * each with the same layout id. Calls that give no component use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.RCRelativeLayout;

@SuppressWarnings("deprecation")
public abstract class MissionEntryViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView entryIcon;

  @NonNull
  public final FrameLayout entryView;

  @NonNull
  public final AppCompatImageView gamblingMissionIcon;

  @NonNull
  public final GradientLayout iconBg;

  @NonNull
  public final RCRelativeLayout iconCircle;

  public MissionEntryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView entryIcon, FrameLayout entryView, AppCompatImageView gamblingMissionIcon,
      GradientLayout iconBg, RCRelativeLayout iconCircle) {
    // The local field count goes to ViewDataBinding unchanged; the five views are stored in final
    // fields and stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.entryIcon = entryIcon;
    this.entryView = entryView;
    this.gamblingMissionIcon = gamblingMissionIcon;
    this.iconBg = iconBg;
    this.iconCircle = iconCircle;
  }

  public static MissionEntryViewBinding bind(@NonNull View view) {
    // The non-deprecated entry point passes the default component, which is null unless one has
    // been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionEntryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding class.
    return (MissionEntryViewBinding)bind(component, view, AppResources.layout.layout_mission_entry_view);
  }

  @NonNull
  public static MissionEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MissionEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissionEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return (MissionEntryViewBinding)inflateInternal(inflater, AppResources.layout.layout_mission_entry_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MissionEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root and attachToRoot false, so the view has no parent and no inherited
    // layout parameters.
    return (MissionEntryViewBinding)inflateInternal(inflater, AppResources.layout.layout_mission_entry_view, null, false, component);
  }
}
