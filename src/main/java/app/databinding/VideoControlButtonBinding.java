/*
 * Holds typed references to the video control button layout: an ImageView named icon, a
 * SemiSquareButton named iconContainer and a FrameLayout named mainContainer. Entry points inflate
 * the layout, optionally against a parent, or bind a view that was already inflated. Every public
 * method resolves the default binding component and forwards to a deprecated variant that passes
 * this layout's resource id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.SemiSquareButton;

public abstract class VideoControlButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SemiSquareButton iconContainer;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Views are assigned after the base constructor has run. They never change afterwards, because
   * all three fields are final.
   */
  public VideoControlButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, SemiSquareButton iconContainer, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static VideoControlButtonBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoControlButtonBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil. Setting attachToRoot true adds the
    // inflated button to root, while false only borrows root for layout params.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoControlButtonBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoControlButtonBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<VideoControlButtonBinding>inflateInternal(inflater, AppResources.layout.layout_video_control_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoControlButtonBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with a null parent and no attach, leaving the caller to place the returned view.
    return ViewDataBinding.<VideoControlButtonBinding>inflateInternal(inflater, AppResources.layout.layout_video_control_button, null, false, component);
  }

  @Deprecated
  public static VideoControlButtonBinding bindViewWithComponent(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects the root view of this layout, and the base binding is cast to this type.
    return (VideoControlButtonBinding)bind(component, view, AppResources.layout.layout_video_control_button);
  }
}
