/*
 * Binds layout_video_view and exposes its one view, a TextureView named texture, as a final field.
 * bind wraps an already inflated view, and the inflate methods create the layout, with the default
 * variants supplying DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class VideoViewBinding extends ViewDataBinding {
  /**
   * A TextureView draws only once its SurfaceTexture is available and only in a
   * hardware-accelerated window, so code that renders into it must wait for that.
   */
  @NonNull
  public final TextureView texture;

  public VideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureView texture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.texture = texture;
  }

  public static VideoViewBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoViewBinding bindWithComponent(@NonNull View view, @Nullable Object _component) {
    return (VideoViewBinding)bind(_component, view, AppResources.layout.layout_video_view);
  }

  @NonNull
  public static VideoViewBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
    return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoViewBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoViewBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    // root may be null; then attachToRoot has no effect and the inflated view is returned
    // unattached.
    return (VideoViewBinding)inflateInternal(layoutInflater, AppResources.layout.layout_video_view, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static VideoViewBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _component) {
    return (VideoViewBinding)inflateInternal(layoutInflater, AppResources.layout.layout_video_view, null, false, _component);
  }
}
