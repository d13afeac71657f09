/*
 * Holds typed references to the views of the chicken_view layout, and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * one of two base-class calls: ViewDataBinding.bind for an existing view, or inflateInternal for a
 * new one. When no component is passed, the component defaults to
 * DataBindingUtil.getDefaultComponent(). The six view fields are final and filled once by the
 * constructor, so they never change for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;

public abstract class ChickenViewBinding extends ViewDataBinding {
  @NonNull
  public final GradientLayout bgGradient;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView checkin;

  @NonNull
  public final ImageView decor;

  @NonNull
  public final TextView title;

  /**
   * The view arguments are matched by position. checkin and decor are both ImageView, so swapping
   * them still compiles but leaves each field pointing at the other view.
   */
  public ChickenViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientLayout bgGradient, LessonButton button, CardView card, ImageView checkin,
      ImageView decor, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGradient = bgGradient;
    this.button = button;
    this.card = card;
    this.checkin = checkin;
    this.decor = decor;
    this.title = title;
  }

  public static ChickenViewBinding bindView(@NonNull View view) {
    // Uses whatever component was registered as the process-wide default, which is null if none
    // has been set.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChickenViewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a chicken_view inflation. The untyped binding that bind returns
    // is cast down to this class.
    return (ChickenViewBinding) ViewDataBinding.bind(component, view, AppResources.layout.chicken_view);
  }

  @NonNull
  public static ChickenViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChickenViewBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChickenViewBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChickenViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.chicken_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChickenViewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root stays detached and, by
    // LayoutInflater rules, gets no parent-derived layout params. The caller must add getRoot() to
    // a container itself.
    return (ChickenViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.chicken_view, null, false, component);
  }
}
