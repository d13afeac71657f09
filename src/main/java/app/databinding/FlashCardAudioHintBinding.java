/*
 * Gives typed access to the two views of the flash_card_audio_hint_view layout: a FrameLayout for
 * the hint speaker and a Lottie animation view. Instances are made by inflating that resource
 * through ViewDataBinding.inflateInternal or by wrapping an already inflated root with bind. Each
 * convenience overload passes DataBindingUtil.getDefaultComponent() on to its deprecated
 * counterpart.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;

public abstract class FlashCardAudioHintBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout hintSpeakerLayout;

  @NonNull
  public final LottieAnimationView playBarAnimation;

  /**
   * The parameters hintSpeaker and playBar are stored under the field names hintSpeakerLayout and
   * playBarAnimation. The two have different types, so a swap here would not compile.
   */
  public FlashCardAudioHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout hintSpeaker, LottieAnimationView playBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintSpeakerLayout = hintSpeaker;
    this.playBarAnimation = playBar;
  }

  /**
   * No parent is given and nothing is attached, so the returned root has no container layout
   * params yet.
   */
  @NonNull
  public static FlashCardAudioHintBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlashCardAudioHintBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlashCardAudioHintBinding inflateViewAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.flash_card_audio_hint_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlashCardAudioHintBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.flash_card_audio_hint_view, null, false, component);
  }

  /**
   * The view must be the root of a flash_card_audio_hint_view layout, because the result is cast
   * to this type.
   */
  public static FlashCardAudioHintBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlashCardAudioHintBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FlashCardAudioHintBinding)bind(component, view, AppResources.layout.flash_card_audio_hint_view);
  }
}
