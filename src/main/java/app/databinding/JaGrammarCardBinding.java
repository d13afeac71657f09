/*
 * Binds the grammar card layout to a LessonCardState held in mVm and gives typed access to its
 * eleven views. The inflate and bind overloads create or wrap the view tree for
 * AppResources.layout.layout_ja_grammar_card through the data binding library, using the default
 * component unless one is passed. The state enters through setVm, which is abstract here, so a
 * concrete subclass must implement how vm reaches the field and the views; getVm only reads the
 * field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dalvalor.ui.LessonCardState;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class JaGrammarCardBinding extends ViewDataBinding {
  @Bindable
  public LessonCardState mVm;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final YSTextview clickToView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout explainLayout;

  @NonNull
  public final ConstraintLayout grammarContentLayout;

  @NonNull
  public final ImageView letter;

  @NonNull
  public final LinearLayout sentences;

  /**
   * A Guideline is a ConstraintLayout helper that other children are positioned against; it is not
   * drawn itself.
   */
  @NonNull
  public final Guideline textGuide;

  @NonNull
  public final LinearLayout words;

  @NonNull
  public final FrameLayout wordsIconLayout;

  /**
   * Unlike the views, mVm is not a constructor argument; it is supplied later through setVm.
   */
  public JaGrammarCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, YSTextview clickToView, ImageView cover, View divider,
      LinearLayout explainLayout, ConstraintLayout grammarContentLayout, ImageView letter,
      LinearLayout sentences, Guideline textGuide, LinearLayout words,
      FrameLayout wordsIconLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.clickToView = clickToView;
    this.cover = cover;
    this.divider = divider;
    this.explainLayout = explainLayout;
    this.grammarContentLayout = grammarContentLayout;
    this.letter = letter;
    this.sentences = sentences;
    this.textGuide = textGuide;
    this.words = words;
    this.wordsIconLayout = wordsIconLayout;
  }

  public static JaGrammarCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JaGrammarCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (JaGrammarCardBinding)bind(component, view, AppResources.layout.layout_ja_grammar_card);
  }

  @NonNull
  public static JaGrammarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JaGrammarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JaGrammarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JaGrammarCardBinding>inflateInternal(inflater, AppResources.layout.layout_ja_grammar_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JaGrammarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JaGrammarCardBinding>inflateInternal(inflater, AppResources.layout.layout_ja_grammar_card, null, false, component);
  }

  /**
   * Returns whatever is currently stored in mVm without any computation, so it may be null.
   */
  @Nullable
  public LessonCardState getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable LessonCardState vm);
}
