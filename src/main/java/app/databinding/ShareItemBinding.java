/*
 * Exposes the icon and name views of layout_share_item and declares no bindable variables, so
 * callers set the image and text directly. inflateLayout builds a new tree and bindView wraps an
 * existing one. Both route through ViewDataBinding with this layout id, defaulting to
 * DataBindingUtil's default component.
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

public abstract class ShareItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final YSTextview shareName;

  /**
   * shareIcon and shareName are passed in alphabetical order and stored once in final fields.
   */
  public ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareIcon, YSTextview shareName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareIcon = shareIcon;
    this.shareName = shareName;
  }

  @NonNull
  public static ShareItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so each call returns an independent set of views that the
    // caller must add to a container.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. It is handed to binding adapters that request one, and the
    // default component stays null until the app sets it.
    return ViewDataBinding.<ShareItemBinding>inflateInternal(inflater, AppResources.layout.layout_share_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareItemBinding>inflateInternal(inflater, AppResources.layout.layout_share_item, null, false, component);
  }

  public static ShareItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Succeeds only when the view is the root of a tree inflated from layout_share_item. Otherwise
    // the library rejects it first.
    return (ShareItemBinding)bind(component, view, AppResources.layout.layout_share_item);
  }
}
