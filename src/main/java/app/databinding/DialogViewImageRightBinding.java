/*
 * Binds layout dialog_view_image_right, exposing its AvatarView and image view and holding three
 * bindable values: two file names and a MediaPathConfig. Each value is stored only through its
 * abstract setter, which a concrete subclass implements, and the matching getter returns the field
 * as last stored. Instances come from inflateView or bindView; their shorter overloads add
 * DataBindingUtil's default component and delegate to the overload that passes the layout id to
 * the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.MediaPathConfig;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AvatarView;

public abstract class DialogViewImageRightBinding extends ViewDataBinding {

  @NonNull public final AvatarView avatarView;

  @NonNull public final AppCompatImageView image;

  /**
   * This field is public, as are imageFilename and repo, but writing it directly skips the
   * abstract setter and whatever its implementation does, so assign it through setAvatarFilename.
   */
  @Bindable
  public String avatarFilename;

  @Bindable
  public String imageFilename;

  @Bindable
  public MediaPathConfig repo;

  public DialogViewImageRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.image = image;
  }

  public abstract void setAvatarFilename(@Nullable String avatarFilename);

  @Nullable
  public String getAvatarFilename() {
    return avatarFilename;
  }

  public abstract void setImageFilename(@Nullable String imageFilename);

  @Nullable
  public String getImageFilename() {
    return imageFilename;
  }

  public abstract void setRepo(@Nullable MediaPathConfig repo);

  @Nullable
  public MediaPathConfig getRepo() {
    return repo;
  }

  @NonNull
  public static DialogViewImageRightBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogViewImageRightBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewImageRightBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout params and the caller adds the view later.
    return (DialogViewImageRightBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_view_image_right, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogViewImageRightBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogViewImageRightBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_view_image_right, null, false, component);
  }

  public static DialogViewImageRightBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewImageRightBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (DialogViewImageRightBinding)bind(component, view, AppResources.layout.dialog_view_image_right);
  }
}
