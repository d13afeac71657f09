/*
 * Holds the five views of layout tt_unit_item as final fields: a LottieAnimationView, two
 * ImageViews and two YSTextviews. It declares no bindable variables. inflate creates the views
 * through inflateInternal with that layout id, bind wraps an existing view of the layout, and
 * overloads that omit the component use DataBindingUtil's default.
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
import com.dorsara.cn.widget.YSTextview;

public abstract class TtUnitItemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animateStateIcon;

  @NonNull
  public final ImageView finishedIcon;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final YSTextview totalDuration;

  /**
   * Arguments are stored by position. finishedIcon and stateIcon are both ImageView, and title and
   * totalDuration are both YSTextview, so swapping either pair still compiles but wires the wrong
   * views.
   */
  public TtUnitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animateStateIcon, ImageView finishedIcon, ImageView stateIcon,
      YSTextview title, YSTextview totalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animateStateIcon = animateStateIcon;
    this.finishedIcon = finishedIcon;
    this.stateIcon = stateIcon;
    this.title = title;
    this.totalDuration = totalDuration;
  }

  @NonNull
  public static TtUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TtUnitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TtUnitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, attachToRoot true adds the view to root, while false uses root
    // only for layout params.
    return ViewDataBinding.<TtUnitItemBinding>inflateInternal(inflater, AppResources.layout.tt_unit_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TtUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with null and false leaves the item without parent-derived layout params until it
    // is attached.
    return ViewDataBinding.<TtUnitItemBinding>inflateInternal(inflater, AppResources.layout.tt_unit_item, null, false, component);
  }

  public static TtUnitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtUnitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from tt_unit_item, because the library builds
    // the binding registered for that id.
    return (TtUnitItemBinding)bind(component, view, AppResources.layout.tt_unit_item);
  }
}
