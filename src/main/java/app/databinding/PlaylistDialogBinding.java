/*
 * Exposes four views of the layout_dialog_tt_playlist layout as final fields assigned once in the
 * constructor: a delete icon, a lock icon, a title and a total duration text. No bindable variable
 * is declared, so callers set the text and icons on these views directly. The inflate overloads
 * build the view tree from the layout, and the bind overloads wrap an existing one. Each overload
 * without a component fetches DataBindingUtil's default component and forwards to the deprecated
 * form that takes it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class PlaylistDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView stateLockIcon;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final YSTextview totalDuration;

  /**
   * The views arrive already found in the layout and are only stored. The constructor does no
   * lookup and no null check.
   */
  public PlaylistDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ImageView stateLockIcon, YSTextview title, YSTextview totalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.stateLockIcon = stateLockIcon;
    this.title = title;
    this.totalDuration = totalDuration;
  }

  @NonNull
  public static PlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaylistDialogBinding>inflateInternal(inflater, AppResources.layout.layout_dialog_tt_playlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree is unattached, so the caller
    // places it in a container.
    return ViewDataBinding.<PlaylistDialogBinding>inflateInternal(inflater, AppResources.layout.layout_dialog_tt_playlist, null, false, component);
  }

  public static PlaylistDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding from the base bind to this class, using the same layout id as
    // inflation.
    return (PlaylistDialogBinding)bind(component, view, AppResources.layout.layout_dialog_tt_playlist);
  }
}
