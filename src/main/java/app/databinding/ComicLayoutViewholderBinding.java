/*
 * Holds typed references to the six views of the comic_layout_viewholder layout: two ImageViews, a
 * LottieAnimationView, a ConstraintLayout, a TopicProgress and a YSTextview title. Its static
 * factories either inflate that layout or bind an existing view. Each default-component variant
 * looks up DataBindingUtil's default component before calling the deprecated variant, which passes
 * the layout id to ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.widget.TopicProgress;
import com.dorsara.cn.widget.YSTextview;

public abstract class ComicLayoutViewholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBook;

  @NonNull
  public final LottieAnimationView boy;

  @NonNull
  public final ImageView lockBoy;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TopicProgress progressView;

  @NonNull
  public final YSTextview topicTitle;

  /**
   * Fields are filled by argument position, and main is stored as mainLayout. bgBook and lockBoy
   * are both ImageViews, so swapping those two arguments still compiles but makes each field refer
   * to the other's image.
   */
  public ComicLayoutViewholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgBook, LottieAnimationView boy, ImageView lockBoy,
      ConstraintLayout main, TopicProgress progressView, YSTextview topicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBook = bgBook;
    this.boy = boy;
    this.lockBoy = lockBoy;
    this.mainLayout = main;
    this.progressView = progressView;
    this.topicTitle = topicTitle;
  }

  @NonNull
  public static ComicLayoutViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent passed with attachToRoot false gives the view that parent's layout params without
   * adding it; true also adds the view to root.
   */
  @NonNull
  public static ComicLayoutViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComicLayoutViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ComicLayoutViewholderBinding)inflateInternal(inflater, com.dorsara.cn.AppResources.layout.comic_layout_viewholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComicLayoutViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ComicLayoutViewholderBinding)inflateInternal(inflater, com.dorsara.cn.AppResources.layout.comic_layout_viewholder, null, false, component);
  }

  public static ComicLayoutViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicLayoutViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned by ViewDataBinding.bind; the view must have been inflated
    // from comic_layout_viewholder.
    return (ComicLayoutViewholderBinding)bind(component, view, com.dorsara.cn.AppResources.layout.comic_layout_viewholder);
  }
}
