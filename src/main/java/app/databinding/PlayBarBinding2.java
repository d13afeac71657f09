/*
 * Abstract base for the layout_tt_play_bar layout: it holds final references to thirteen of its
 * views and offers static factories that inflate or bind that layout. inflateView and
 * inflateViewAttached both end in ViewDataBinding.inflateInternal with the layout id, while
 * bindView wraps an existing view through ViewDataBinding.bind. The overloads without a component
 * fill in DataBindingUtil's default component. A subclass supplies the mapped views to the
 * constructor, which only assigns them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class PlayBarBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout closeContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RCRelativeLayout closeLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final GradientLayout gradientBg;

  @NonNull
  public final FrameLayout listIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RCRelativeLayout playIconLayout;

  @NonNull
  public final ImageView playListIcon;

  @NonNull
  public final YSTextview progress;

  @NonNull
  public final FrameLayout stateBtnContainer;

  @NonNull
  public final YSTextview title;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking. The views are
   * stored exactly as given, so callers must pass non-null views to honour the NonNull fields.
   */
  public PlayBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout closeContainer, ImageView closeIcon, RCRelativeLayout closeLayout,
      FrameLayout container, ConstraintLayout functionLayout, GradientLayout gradientBg,
      FrameLayout listIcon, ImageView playIcon, RCRelativeLayout playIconLayout,
      ImageView playListIcon, YSTextview progress, FrameLayout stateBtnContainer, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeContainer = closeContainer;
    this.closeIcon = closeIcon;
    this.closeLayout = closeLayout;
    this.container = container;
    this.functionLayout = functionLayout;
    this.gradientBg = gradientBg;
    this.listIcon = listIcon;
    this.playIcon = playIcon;
    this.playIconLayout = playIconLayout;
    this.playListIcon = playListIcon;
    this.progress = progress;
    this.stateBtnContainer = stateBtnContainer;
    this.title = title;
  }

  @NonNull
  public static PlayBarBinding2 inflateView(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which stays null unless the app registered one through
    // DataBindingUtil.setDefaultComponent.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayBarBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached, so the layout params on its
    // XML root have no parent to resolve against.
    return ViewDataBinding.<PlayBarBinding2>inflateInternal(inflater, AppResources.layout.layout_tt_play_bar, null, false, component);
  }

  @NonNull
  public static PlayBarBinding2 inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayBarBinding2 inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated view is added to root at once; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<PlayBarBinding2>inflateInternal(inflater, AppResources.layout.layout_tt_play_bar, root, attachToRoot, component);
  }

  public static PlayBarBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayBarBinding2 bindView(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an already inflated view through this layout id, then narrows the
    // result to this type.
    return (PlayBarBinding2)bind(component, view, AppResources.layout.layout_tt_play_bar);
  }
}
