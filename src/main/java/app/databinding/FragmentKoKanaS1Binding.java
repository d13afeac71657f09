/*
 * Binds the fragment_ko_kana_s1 layout. The constructor fills twenty-three final view references,
 * and three bindable variables, a LetterQuizViewModel and two BaseQuestionFragment.Callback
 * values, are set through abstract setters that a concrete subclass implements. The getters read
 * back the public fields. Instances come from the inflate overloads for a new view tree or from
 * bind for an existing one. Each shorter overload adds DataBindingUtil's default component and
 * delegates to a deprecated overload, so all paths use the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.lesson.FormulaView;

import lesson.viewmodel.LetterQuizViewModel;
import app.talraria.ui.BaseQuestionFragment;

/**
 * FragmentKoKanaS1Binding is a type of {@code androidx.databinding.ViewDataBinding} used to bind to
 * fragment_ko_kana_s1.xml.
 */
public abstract class FragmentKoKanaS1Binding extends ViewDataBinding {
  /**
   * The {@link LetterQuizViewModel} to use in this layout.
   */
  @Bindable
  public LetterQuizViewModel questionVM;

  /**
   * There are two callback variables of the same type, each with its own field, setter and getter,
   * so the layout can wire two separate actions.
   */
  @Bindable
  public BaseQuestionFragment.Callback audioCallback;
  @Bindable
  public BaseQuestionFragment.Callback audioCallback1;

  @NonNull
  public final NoRippleAudioButton audioButton;

  @NonNull
  public final SemiSquareButton auttonCard;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View barrier;

  @NonNull
  public final GradientLayout bg1;

  /**
   * This LessonButton is distinct from the two NoRippleAudioButton fields; each field refers to
   * one view in the layout.
   */
  @NonNull
  public final LessonButton button;

  @NonNull
  public final NoRippleAudioButton charAudioButton;

  @NonNull
  public final SemiSquareButton charAuttonCard;

  @NonNull
  public final YSTextview charHint;

  @NonNull
  public final ConstraintLayout charInfoLayout;

  @NonNull
  public final YSTextview charRomaji;

  @NonNull
  public final YSTextview charText;

  @NonNull
  public final CharacterView charView;

  @NonNull
  public final FormulaView formulaView;

  @NonNull
  public final CharacterGrid grid;

  @NonNull
  public final YSTextview hint;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final YSTextview meme;

  @NonNull
  public final YSTextview romaji;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview text;

  /**
   * The parameters are assigned one-to-one to the fields of the same name. A new view needs both a
   * final field and a parameter assigned here, because a final field left unassigned does not
   * compile.
   */
  public FragmentKoKanaS1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, NoRippleAudioButton audioButton,
      SemiSquareButton auttonCard, View barrier, GradientLayout bg1,
      LessonButton button, NoRippleAudioButton charAudioButton,
      SemiSquareButton charAuttonCard, YSTextview charHint,
      ConstraintLayout charInfoLayout, YSTextview charRomaji,
      YSTextview charText, CharacterView charView,
      FormulaView formulaView, CharacterGrid grid, YSTextview hint,
      ImageView image, ConstraintLayout imageLayout,
      LinearLayout infoLayout, ConstraintLayout main,
      YSTextview meme, YSTextview romaji, NestedScrollView scrollView,
      YSTextview text) {
    // Java requires the super call first; the field assignments follow once ViewDataBinding has
    // set up the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.auttonCard = auttonCard;
    this.barrier = barrier;
    this.bg1 = bg1;
    this.button = button;
    this.charAudioButton = charAudioButton;
    this.charAuttonCard = charAuttonCard;
    this.charHint = charHint;
    this.charInfoLayout = charInfoLayout;
    this.charRomaji = charRomaji;
    this.charText = charText;
    this.charView = charView;
    this.formulaView = formulaView;
    this.grid = grid;
    this.hint = hint;
    this.image = image;
    this.imageLayout = imageLayout;
    this.infoLayout = infoLayout;
    this.main = main;
    this.meme = meme;
    this.romaji = romaji;
    this.scrollView = scrollView;
    this.text = text;
  }

  /**
   * Null is accepted, and how a null model affects the views is up to the concrete subclass.
   */
  public abstract void setQuestionVM(@Nullable LetterQuizViewModel questionVM);

  @Nullable
  public LetterQuizViewModel getQuestionVM() {
    return questionVM;
  }

  /**
   * Sets only the first callback; audioCallback1 has its own setter below.
   */
  public abstract void setAudioCallback(@Nullable BaseQuestionFragment.Callback audioCallback);

  @Nullable
  public BaseQuestionFragment.Callback getAudioCallback() {
    return audioCallback;
  }

  /**
   * Independent of setAudioCallback, so the two callbacks can be set, cleared or replaced
   * separately.
   */
  public abstract void setAudioCallback1(@Nullable BaseQuestionFragment.Callback audioCallback1);

  @Nullable
  public BaseQuestionFragment.Callback getAudioCallback1() {
    return audioCallback1;
  }

  @NonNull
  public static FragmentKoKanaS1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKoKanaS1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new tree is added to root; otherwise root,
    // if given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKoKanaS1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentKoKanaS1Binding)inflateInternal(inflater, AppResources.layout.fragment_ko_kana_s1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKoKanaS1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No cast is needed because inflateInternal is generic and infers this class; root is null, so
    // nothing is attached.
    return inflateInternal(inflater, AppResources.layout.fragment_ko_kana_s1, null, false, component);
  }

  public static FragmentKoKanaS1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKoKanaS1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_ko_kana_s1; the cast assumes that layout maps to
    // this class.
    return (FragmentKoKanaS1Binding)bind(component, view, AppResources.layout.fragment_ko_kana_s1);
  }
}
