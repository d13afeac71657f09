/*
 * Holds typed references to the views of the claim animation layout and creates them, either by
 * inflating AppResources.layout.layout_claim_animation_view or by binding a view already inflated
 * from it. Every inflate and bind overload ends in a static entry point of the data binding
 * library with that same layout id, so the id must stay in step with the layout file. The view
 * fields are final and filled once by the constructor, which also hands the component, root and
 * field count to ViewDataBinding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;

public abstract class ClaimAnimationViewBinding extends ViewDataBinding {
  @NonNull
  public final GradientLayout bg;

  @NonNull
  public final LottieAnimationView boxAnimation;

  @NonNull
  public final AppCompatImageView light;

  @NonNull
  public final FrameLayout viewMoveLayout;

  /**
   * Parameters arrive in the order the four view fields are declared; the first three go unchanged
   * to the base class before any field is set.
   */
  public ClaimAnimationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientLayout bg, LottieAnimationView boxAnimation, AppCompatImageView light,
      FrameLayout viewMoveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.boxAnimation = boxAnimation;
    this.light = light;
    this.viewMoveLayout = viewMoveLayout;
  }

  @NonNull
  public static ClaimAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClaimAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClaimAnimationViewBinding>inflateInternal(inflater, AppResources.layout.layout_claim_animation_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClaimAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClaimAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached and a caller
    // must add it to a container itself.
    return ViewDataBinding.<ClaimAnimationViewBinding>inflateInternal(inflater, AppResources.layout.layout_claim_animation_view, null, false, component);
  }

  public static ClaimAnimationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClaimAnimationViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClaimAnimationViewBinding)bind(component, view, AppResources.layout.layout_claim_animation_view);
  }
}
