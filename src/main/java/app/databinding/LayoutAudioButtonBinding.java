/*
 * Abstract binding for the layout_audio_button layout whose only exposed view is an image view.
 * The static factories inflate the layout or wrap an existing view. Each convenience overload uses
 * DataBindingUtil's default component and forwards to the deprecated overload that casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class LayoutAudioButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonImage;

  public LayoutAudioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonImage) {
    // The local field count from the subclass sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonImage = buttonImage;
  }

  @NonNull
  public static LayoutAudioButtonBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the result is a detached tree.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAudioButtonBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAudioButtonBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Throws ClassCastException if layout_audio_button is bound to a class outside this hierarchy.
    return (LayoutAudioButtonBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_audio_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAudioButtonBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved.
    return (LayoutAudioButtonBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_audio_button, null, false, component);
  }

  public static LayoutAudioButtonBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioButtonBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Builds or returns the binding for a view already inflated from layout_audio_button.
    return (LayoutAudioButtonBinding)bind(component, view, AppResources.layout.layout_audio_button);
  }
}
