/*
 * Holds typed references to the views of the ja_kanji_pager_view layout: an audio button and its
 * FrameLayout holder, a card layout and card view, two YSTextview fields, and a sentence card with
 * a PowerFlowLayout inside it. The inflate overloads create the layout, and bind wraps a tree that
 * is already inflated. Each convenience overload supplies DataBindingUtil's default component and
 * forwards to its deprecated twin, which calls ViewDataBinding with the layout id. There are no
 * bindable variables, so callers fill the views directly after obtaining the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class JaKanjiPagerViewBinding extends ViewDataBinding {
  @NonNull
  public final NoRippleAudioButton audioButton;

  @NonNull
  public final FrameLayout audioButtonHolder;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final RCRelativeLayout cardView;

  @NonNull
  public final YSTextview formulaView;

  @NonNull
  public final ConstraintLayout sentenceCard;

  @NonNull
  public final PowerFlowLayout sentenceLayout;

  @NonNull
  public final YSTextview translation;

  /**
   * Each view argument is kept as given in a final field, so the references cannot be swapped
   * later. _localFieldCount is passed on to ViewDataBinding for its observed-field table.
   */
  public JaKanjiPagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRippleAudioButton audioButton, FrameLayout audioButtonHolder, FrameLayout cardLayout,
      RCRelativeLayout cardView, YSTextview formulaView, ConstraintLayout sentenceCard,
      PowerFlowLayout sentenceLayout, YSTextview translation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.audioButtonHolder = audioButtonHolder;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.formulaView = formulaView;
    this.sentenceCard = sentenceCard;
    this.sentenceLayout = sentenceLayout;
    this.translation = translation;
  }

  @NonNull
  public static JaKanjiPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JaKanjiPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params. The caller has to attach
    // getRoot() to a container.
    return ViewDataBinding.<JaKanjiPagerViewBinding>inflateInternal(inflater, AppResources.layout.ja_kanji_pager_view, null, false, component);
  }

  @NonNull
  public static JaKanjiPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JaKanjiPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the tree to root immediately. With attachToRoot
    // false, root only shapes the layout params.
    return ViewDataBinding.<JaKanjiPagerViewBinding>inflateInternal(inflater, AppResources.layout.ja_kanji_pager_view, root, attachToRoot, component);
  }

  public static JaKanjiPagerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JaKanjiPagerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The view must have been inflated from
    // ja_kanji_pager_view, because that id decides which binding the cast receives.
    return (JaKanjiPagerViewBinding)bind(component, view, AppResources.layout.ja_kanji_pager_view);
  }
}
