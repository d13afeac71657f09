/*
 * Wraps the views of the activity_preload layout: an app name label, a background image, a Lottie
 * animation view for the logo, and a progress bar. Static factories either bind an existing view
 * or inflate the layout. Each path ends in ViewDataBinding.bind or inflateInternal with the
 * activity_preload id. The four view fields are final and assigned once in the constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class PreloadBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview appName;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LottieAnimationView logo;

  @NonNull
  public final YSProgressBar progress;

  /**
   * The arguments are positional. They must follow the order appName, bgImage, logo, progress for
   * each field to hold the matching view.
   */
  public PreloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview appName, ImageView bgImage, LottieAnimationView logo, YSProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.bgImage = bgImage;
    this.logo = logo;
    this.progress = progress;
  }

  public static PreloadBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreloadBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an activity_preload inflation. The result of bind is
    // cast to this type.
    return (PreloadBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_preload);
  }

  @NonNull
  public static PreloadBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreloadBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching to root only happens when root is non-null and attachToRoot is true. Either way,
    // the binding wraps the inflated layout itself.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreloadBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PreloadBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_preload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PreloadBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout_ attributes are not
    // turned into layout params.
    return (PreloadBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_preload, null, false, component);
  }
}
