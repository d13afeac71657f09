/*
 * Exposes the thirty views of the activity_flashcard_grammar layout as final fields, with no
 * bindable variables, so screen code reaches each view through this object instead of looking it
 * up. Among them are front and back content frames, a check area holding remember and forget
 * controls, a scrolling content section and a header; the binding keeps references only and sets
 * no content. Every factory method funnels into ViewDataBinding with the same layout id, and the
 * short forms supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class FlashcardGrammarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout additionalLayout;

  @NonNull
  public final FrameLayout backContentView;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final LinearLayout checkContainer;

  @NonNull
  public final ConstraintLayout checkLayout;

  @NonNull
  public final GradientLayout checkLayoutShadow;

  @NonNull
  public final ImageButton collect;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A NestedScrollView, so the content placed inside it scrolls vertically when it is taller than
   * the view.
   */
  @NonNull
  public final NestedScrollView contentScrollLayout;

  @NonNull
  public final YSTextview explain;

  @NonNull
  public final LinearLayout explainLayout;

  @NonNull
  public final LinearLayout forget;

  @NonNull
  public final FrameLayout frontContentView;

  @NonNull
  public final ConstraintLayout frontLayout;

  @NonNull
  public final YSTextview grammarText;

  @NonNull
  public final YSTextview grammarTitle;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LinearLayout iconLayout;

  /**
   * line and step are typed as plain View, so only base View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout questionContainer;

  /**
   * Filled from the constructor parameter remeber, which sits between questionContainer and
   * revealButton in the argument list.
   */
  @NonNull
  public final LinearLayout remember;

  @NonNull
  public final CardView revealButton;

  @NonNull
  public final LinearLayout sentenceLayout;

  @NonNull
  public final LinearLayout sentencesContainer;

  @NonNull
  public final View step;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final FrameLayout topicLayout;

  @NonNull
  public final ImageView transImageview;

  @NonNull
  public final FrameLayout transView;

  /**
   * Takes the three binding arguments and then one view per field, in the alphabetical order of
   * the fields. Views passed in another order bind wrongly, and the compiler catches this only
   * where types differ: swapping backContentView and buttonLayout, both FrameLayout, still
   * compiles.
   */
  public FlashcardGrammarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout additionalLayout, FrameLayout backContentView, FrameLayout buttonLayout,
      LinearLayout checkContainer, ConstraintLayout checkLayout, GradientLayout checkLayoutShadow,
      ImageButton collect, RelativeLayout contentContainer, LinearLayout contentLayout,
      NestedScrollView contentScrollLayout, YSTextview explain, LinearLayout explainLayout,
      LinearLayout forget, FrameLayout frontContentView, ConstraintLayout frontLayout,
      YSTextview grammarText, YSTextview grammarTitle, HeaderBar header, LinearLayout iconLayout,
      View line, FrameLayout questionContainer, LinearLayout remeber, CardView revealButton,
      LinearLayout sentenceLayout, LinearLayout sentencesContainer, View step, YSTextview title,
      FrameLayout topicLayout, ImageView transImageview, FrameLayout transView) {
    // Views are assigned after the super call and never reassigned, since every field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalLayout = additionalLayout;
    this.backContentView = backContentView;
    this.buttonLayout = buttonLayout;
    this.checkContainer = checkContainer;
    this.checkLayout = checkLayout;
    this.checkLayoutShadow = checkLayoutShadow;
    this.collect = collect;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.contentScrollLayout = contentScrollLayout;
    this.explain = explain;
    this.explainLayout = explainLayout;
    this.forget = forget;
    this.frontContentView = frontContentView;
    this.frontLayout = frontLayout;
    this.grammarText = grammarText;
    this.grammarTitle = grammarTitle;
    this.header = header;
    this.iconLayout = iconLayout;
    this.line = line;
    this.questionContainer = questionContainer;
    this.remember = remeber;
    this.revealButton = revealButton;
    this.sentenceLayout = sentenceLayout;
    this.sentencesContainer = sentencesContainer;
    this.step = step;
    this.title = title;
    this.topicLayout = topicLayout;
    this.transImageview = transImageview;
    this.transView = transView;
  }

  @NonNull
  public static FlashcardGrammarBinding inflateView(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent, so the caller attaches the returned root view where
    // needed.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlashcardGrammarBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlashcardGrammarBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the binding created for activity_flashcard_grammar being an instance of
    // this class.
    return (FlashcardGrammarBinding)ViewDataBinding.inflateInternal(
      inflater, AppResources.layout.activity_flashcard_grammar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FlashcardGrammarBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing root lets the layout's root attributes be resolved against that parent, whether or
    // not the tree is attached to it.
    return (FlashcardGrammarBinding)ViewDataBinding.inflateInternal(
      inflater, AppResources.layout.activity_flashcard_grammar, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree instead of inflating; the view must be the root of
   * activity_flashcard_grammar for the cast to succeed.
   */
  public static FlashcardGrammarBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlashcardGrammarBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FlashcardGrammarBinding)bind(component, view, AppResources.layout.activity_flashcard_grammar);
  }
}
