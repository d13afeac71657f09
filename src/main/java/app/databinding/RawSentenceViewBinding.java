/*
 * Gives typed access to the three views of layout_raw_sentence_view: a CardView, a
 * NoRippleAudioButton and a YSTextview title. Code obtains an instance either by binding an
 * inflated view or by inflating the layout, optionally into a parent. It then reads the final
 * fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class RawSentenceViewBinding extends ViewDataBinding {
  /**
   * playBtn is the CardView, and playBtnIcon below is the NoRippleAudioButton. They are separate
   * views, so listeners or state set on one do not reach the other.
   */
  @NonNull
  public final CardView playBtn;

  @NonNull
  public final NoRippleAudioButton playBtnIcon;

  @NonNull
  public final YSTextview title;

  /**
   * Stores the three views handed over by the concrete subclass once super has taken the root;
   * none of them is reassigned afterwards.
   */
  public RawSentenceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView playBtn, NoRippleAudioButton playBtnIcon, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playBtn = playBtn;
    this.playBtnIcon = playBtnIcon;
    this.title = title;
  }

  public static RawSentenceViewBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RawSentenceViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object _component) {
    return (RawSentenceViewBinding)bind(_component, view, AppResources.layout.layout_raw_sentence_view);
  }

  @NonNull
  public static RawSentenceViewBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
    return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RawSentenceViewBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RawSentenceViewBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _component) {
    return (RawSentenceViewBinding)inflateInternal(layoutInflater, AppResources.layout.layout_raw_sentence_view, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static RawSentenceViewBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _component) {
    // With a null parent and attach false, the returned root belongs to no container. The caller
    // must add binding.getRoot() wherever it should appear.
    return (RawSentenceViewBinding)inflateInternal(layoutInflater, AppResources.layout.layout_raw_sentence_view, null, false, _component);
  }
}
