/*
 * Gives typed access to the views of a playlist item layout, which are two image views and two
 * text views. It can inflate the item alone, inflate it against a parent container, or bind an
 * item already inflated. The public methods supply the default binding component and forward to
 * deprecated variants keyed by the item layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class TtPlaylistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView stateLockIcon;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final YSTextview totalDuration;

  /**
   * The four views are stored as final fields right after the base class records the component,
   * the root and the observable field count.
   */
  public TtPlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ImageView stateLockIcon, YSTextview title, YSTextview totalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.stateLockIcon = stateLockIcon;
    this.title = title;
    this.totalDuration = totalDuration;
  }

  @NonNull
  public static TtPlaylistItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TtPlaylistItemBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent container as root with attachToRoot false gives the item that parent's
    // layout params without adding it. Passing true adds it at once.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TtPlaylistItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TtPlaylistItemBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<TtPlaylistItemBinding>inflateInternal(inflater, AppResources.layout.tt_playlist_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TtPlaylistItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root nothing is attached, and the item has no layout params from a parent.
    return ViewDataBinding.<TtPlaylistItemBinding>inflateInternal(inflater, AppResources.layout.tt_playlist_item, null, false, component);
  }

  @Deprecated
  public static TtPlaylistItemBinding bindViewWithComponent(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of the item layout, and the base binding is cast to this type.
    return (TtPlaylistItemBinding)bind(component, view, AppResources.layout.tt_playlist_item);
  }
}
