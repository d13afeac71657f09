/*
 * Wraps the dialog_view_image_left layout, exposing its avatar and image views and three bindable
 * inputs: two file names and a MediaPathConfig. Each input is written through an abstract setter
 * that a concrete subclass implements, and the getters return the fields held here. Callers get an
 * instance from the inflate overloads for a new view tree or from the bind overloads for an
 * existing one. The shorter overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones.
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AvatarView;

import app.data.MediaPathConfig;

public abstract class DialogViewImageLeftBinding extends ViewDataBinding {
  
  @NonNull
  public final AppCompatImageView imageView;
  @NonNull
  public final AvatarView avatarView;
  
  /**
   * All three bindable fields start null, and their getters return only the last value stored in
   * the field.
   */
  @Bindable
  public String avatarFilename;
  
  @Bindable
  public String imageFilename;
  
  @Bindable
  public MediaPathConfig repo;
  
  /**
   * The parameters arrive as avatar then image, which is the reverse of the field order; each is
   * assigned by name, so the order does not matter.
   */
  public DialogViewImageLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.imageView = imageView;
  }
  
  @NonNull
  public static DialogViewImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // 带parent和attachToParent的inflate方法
  @NonNull
  public static DialogViewImageLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; when it
    // is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewImageLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // No cast is written because inflateInternal is generic and infers this class as its return
    // type.
    return inflateInternal(inflater, AppResources.layout.dialog_view_image_left, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogViewImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.dialog_view_image_left, null, false, component);
  }

  public static DialogViewImageLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewImageLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_view_image_left for the cast to hold.
    return (DialogViewImageLeftBinding) bind(component, view, AppResources.layout.dialog_view_image_left);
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
  
  /**
   * Each setter takes one input; nothing here requires the file names and repo to be set together
   * or in a fixed order.
   */
  public abstract void setRepo(@Nullable MediaPathConfig repo);

  @Nullable
  public MediaPathConfig getRepo() {
    return repo;
  }
}
