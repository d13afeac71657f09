/*
 * Binds the reading_download_icon layout, exposing two play views (a static AppCompatImageView and
 * a LottieAnimationView), a ProgressBar with its FrameLayout background and RCRelativeLayout
 * container, and a TextView for progress text. Static inflate overloads create the tree from that
 * layout, and bind wraps one already created. Overloads without a component argument look up
 * DataBindingUtil's default component and delegate to deprecated overloads that pass the layout id
 * to ViewDataBinding, so every creation path reaches the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;

public abstract class ReadingDownloadIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView playButtonSilent;

  /**
   * Typed as LottieAnimationView, so animation calls go through this field, while playButtonSilent
   * is a plain AppCompatImageView.
   */
  @NonNull
  public final LottieAnimationView playButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBg;

  @NonNull
  public final RCRelativeLayout progressContainer;

  @NonNull
  public final TextView progressText;

  public ReadingDownloadIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView playButtonSilent, LottieAnimationView playButton, ProgressBar progressBar,
      FrameLayout progressBg, RCRelativeLayout progressContainer, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButtonSilent = playButtonSilent;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.progressBg = progressBg;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
  }

  @NonNull
  public static ReadingDownloadIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadingDownloadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingDownloadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, which must be non-null; otherwise root
    // only provides layout parameters.
    return ViewDataBinding.<ReadingDownloadIconBinding>inflateInternal(inflater, AppResources.layout.reading_download_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReadingDownloadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadingDownloadIconBinding>inflateInternal(inflater, AppResources.layout.reading_download_icon, null, false, component);
  }

  public static ReadingDownloadIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingDownloadIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for reading_download_icon; a view from another layout does not yield
    // this type.
    return (ReadingDownloadIconBinding)bind(component, view, AppResources.layout.reading_download_icon);
  }
}
