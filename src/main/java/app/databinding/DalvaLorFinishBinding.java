/*
 * Binds layout_ai_lesson_finish, exposing thirteen of its views as final fields plus one bindable
 * variable, option, of type GrammarAdapter.GrammarOptions. Callers first obtain a binding through
 * inflateLayout or bindView and then pass an option to setOption. setOption is abstract, so the
 * concrete binding the library creates supplies its behaviour, while getOption simply returns the
 * stored field. Every factory path uses this layout id and, unless a component is given,
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.GrammarAdapter;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class DalvaLorFinishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final RCRelativeLayout arrowIconLayout;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout explainLayout;

  @NonNull
  public final ConstraintLayout grammarContentLayout;

  @NonNull
  public final RCRelativeLayout rcLayout;

  @NonNull
  public final LinearLayout sentences;

  @NonNull
  public final FrameLayout sentencesIconLayout;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout words;

  @NonNull
  public final FrameLayout wordsIconLayout;

  @Bindable
  public GrammarAdapter.GrammarOptions option;

  /**
   * Takes thirteen views in alphabetical order of their field names, arrowIcon first and
   * wordsIconLayout last. Four parameters are LinearLayout, two are FrameLayout and two are
   * RCRelativeLayout. Swapping two of the same type still compiles, so the argument order must
   * match this list exactly.
   */
  public DalvaLorFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, RCRelativeLayout arrowIconLayout, LinearLayout contentContainer,
      View divider, LinearLayout explainLayout, ConstraintLayout grammarContentLayout,
      RCRelativeLayout rcLayout, LinearLayout sentences, FrameLayout sentencesIconLayout,
      YSTextview title, RelativeLayout titleLayout, LinearLayout words,
      FrameLayout wordsIconLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.arrowIconLayout = arrowIconLayout;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.explainLayout = explainLayout;
    this.grammarContentLayout = grammarContentLayout;
    this.rcLayout = rcLayout;
    this.sentences = sentences;
    this.sentencesIconLayout = sentencesIconLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.words = words;
    this.wordsIconLayout = wordsIconLayout;
  }

  /**
   * Abstract: the concrete binding returned by inflateLayout or bindView implements it, and the
   * parameter is declared nullable.
   */
  public abstract void setOption(@Nullable GrammarAdapter.GrammarOptions option);

  @Nullable
  public GrammarAdapter.GrammarOptions getOption() {
    // Returns the stored reference itself, so changes made through the returned object are visible
    // to anything else holding it.
    return option;
  }

  @NonNull
  public static DalvaLorFinishBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DalvaLorFinishBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply: attachToRoot true adds the tree to root immediately.
    // With false, root only supplies layout params, and a null root supplies none.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DalvaLorFinishBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DalvaLorFinishBinding>inflateInternal(inflater, AppResources.layout.layout_ai_lesson_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DalvaLorFinishBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a fresh, detached tree on each call, so two calls yield two independent bindings
    // with separate views.
    return ViewDataBinding.<DalvaLorFinishBinding>inflateInternal(inflater, AppResources.layout.layout_ai_lesson_finish, null, false, component);
  }

  public static DalvaLorFinishBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DalvaLorFinishBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from layout_ai_lesson_finish. Otherwise the library
    // rejects it and this cast is never reached.
    return (DalvaLorFinishBinding)bind(component, view, AppResources.layout.layout_ai_lesson_finish);
  }
}
