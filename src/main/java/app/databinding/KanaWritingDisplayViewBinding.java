/*
 * Holds the fourteen views of layout_kana_writing_display_view. Several come in matched hira and
 * kata pairs, and each pair is a YSTextview, a KanaCompositionFormulaView and a
 * KanaWritingDisplayGallery. Alongside the pairs are a single romaji text, a speaker button, two
 * switch layouts, three FrameLayout containers and a ConstraintLayout main container. The
 * constructor sets every field once. Instances come from the inflate factories for a new tree, or
 * from bindView for a tree already built from this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.language.ja.kana.KanaCompositionFormulaView;
import com.dorsara.cn.widget.language.ja.kana.KanaWritingDisplayGallery;

public abstract class KanaWritingDisplayViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final KanaCompositionFormulaView hiraFormula;

  @NonNull
  public final KanaCompositionFormulaView kataFormula;

  @NonNull
  public final FrameLayout formulaLayout;

  @NonNull
  public final YSTextview hira;

  @NonNull
  public final KanaWritingDisplayGallery hiraGallery;

  @NonNull
  public final YSTextview kata;

  @NonNull
  public final KanaWritingDisplayGallery kataGallery;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FrameLayout pagerLayout;

  @NonNull
  public final YSTextview romaji;

  @NonNull
  public final NoRippleAudioButton speaker;

  @NonNull
  public final LinearLayout switchInner;

  @NonNull
  public final RCRelativeLayout switchLayout;

  /**
   * Arguments bind by position, and the pairs share types. Swapping fomularHira with fomularKata,
   * or hiraGallery with kataGallery, still compiles and puts kata views into hira fields.
   */
  public KanaWritingDisplayViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomLayout, KanaCompositionFormulaView fomularHira,
      KanaCompositionFormulaView fomularKata, FrameLayout fomularLayout, YSTextview hira,
      KanaWritingDisplayGallery hiraGallery, YSTextview kata, KanaWritingDisplayGallery kataGallery,
      ConstraintLayout mainContainer, FrameLayout pagerLayout, YSTextview romaji,
      NoRippleAudioButton speaker, LinearLayout switchInner, RCRelativeLayout switchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    // The fomular parameters land in fields spelled formula, with the word order flipped:
    // fomularHira becomes hiraFormula and fomularLayout becomes formulaLayout. A search by
    // parameter name misses these fields.
    this.hiraFormula = fomularHira;
    this.kataFormula = fomularKata;
    this.formulaLayout = fomularLayout;
    this.hira = hira;
    this.hiraGallery = hiraGallery;
    this.kata = kata;
    this.kataGallery = kataGallery;
    this.mainContainer = mainContainer;
    this.pagerLayout = pagerLayout;
    this.romaji = romaji;
    this.speaker = speaker;
    this.switchInner = switchInner;
    this.switchLayout = switchLayout;
  }

  @NonNull
  public static KanaWritingDisplayViewBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, which leaves the root detached with default layout
    // parameters.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KanaWritingDisplayViewBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is also added to root; with false, root only lends layout
    // parameters.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KanaWritingDisplayViewBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Though deprecated, it is called by inflateViewWithRoot, so it has to remain while that
    // factory does.
    return ViewDataBinding.<KanaWritingDisplayViewBinding>inflateInternal(inflater, AppResources.layout.layout_kana_writing_display_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KanaWritingDisplayViewBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KanaWritingDisplayViewBinding>inflateInternal(inflater, AppResources.layout.layout_kana_writing_display_view, null, false, component);
  }

  public static KanaWritingDisplayViewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KanaWritingDisplayViewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Hands back any binding already tied to view, and otherwise creates one. The cast holds only
    // for a tree from layout_kana_writing_display_view.
    return (KanaWritingDisplayViewBinding)bind(component, view, AppResources.layout.layout_kana_writing_display_view);
  }
}
