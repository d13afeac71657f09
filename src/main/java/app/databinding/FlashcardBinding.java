/*
 * Gives typed access to 70 views of the activity_flashcard layout through final, non-null fields.
 * Each field is assigned exactly once in the constructor. The class and layout names differ, so
 * the layout is always referenced as AppResources.layout.activity_flashcard. No bindable variable
 * is declared, so the binding only exposes views. Instances come from the static factories, which
 * either inflate the layout or wrap an already inflated view; the forms without a component
 * argument supply DataBindingUtil's default component and hand off to the deprecated
 * component-taking forms.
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
import com.dorsara.cn.ui.lesson.core.ui.FlashCardAudioHintView;
import com.dorsara.cn.util.ui.GrammarExpainationView;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.WordLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class FlashcardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backContentView;

  @NonNull
  public final FrameLayout backLayoutContainer;

  @NonNull
  public final RCImageView bar;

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
  public final ImageButton detail;

  @NonNull
  public final GrammarExpainationView explain;

  @NonNull
  public final LinearLayout explainLayout;

  @NonNull
  public final WordLayout fWord;

  @NonNull
  public final NoRippleAudioButton fWordAudio;

  @NonNull
  public final YSTextview fWordTrans;

  @NonNull
  public final LinearLayout forget;

  @NonNull
  public final YSTextview forgotText;

  @NonNull
  public final FrameLayout frontContentView;

  @NonNull
  public final LinearLayout frontInfoLayout;

  @NonNull
  public final ConstraintLayout frontLayout;

  @NonNull
  public final FrameLayout frontLayoutContainer;

  /**
   * Several grammar-prefixed fields share their type with an unprefixed counterpart:
   * grammarBackContentView and grammarFrontContentView match backContentView and frontContentView,
   * grammarFrontLayout matches frontLayout, grammarCollect matches collect, grammarIconLayout
   * matches iconLayout, and grammarPos matches wordPos. The compiler cannot catch one being used
   * in place of the other.
   */
  @NonNull
  public final FrameLayout grammarBackContentView;

  @NonNull
  public final ImageButton grammarCollect;

  @NonNull
  public final RelativeLayout grammarContentContainer;

  @NonNull
  public final LinearLayout grammarContentLayout;

  /**
   * A NestedScrollView accepts a single direct child. Anything added to this scroll area has to go
   * inside that child, not into this view.
   */
  @NonNull
  public final NestedScrollView grammarContentScrollLayout;

  @NonNull
  public final FrameLayout grammarFrontContentView;

  @NonNull
  public final PowerFlowLayout grammarFrontExample;

  @NonNull
  public final ConstraintLayout grammarFrontLayout;

  @NonNull
  public final LinearLayout grammarIconLayout;

  @NonNull
  public final PowerFlowLayout grammarPos;

  @NonNull
  public final LinearLayout grammarSentenceLayout;

  @NonNull
  public final LinearLayout grammarSentencesContainer;

  /**
   * Typed only as View, so calls beyond the View API need a cast to the class actually used in the
   * layout.
   */
  @NonNull
  public final View grammarStep;

  @NonNull
  public final YSTextview grammarTitle;

  @NonNull
  public final YSTextview grammarTopicTitle;

  /**
   * Filled from the constructor parameter grammrHint, not from a parameter of the same name.
   */
  @NonNull
  public final YSTextview grammarHint;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final CardView hintButton;

  @NonNull
  public final RelativeLayout hintLayout;

  @NonNull
  public final PowerFlowLayout hintSentence;

  @NonNull
  public final FlashCardAudioHintView hintSentenceSpeaker;

  @NonNull
  public final FlashCardAudioHintView hintWordSpeaker;

  @NonNull
  public final LinearLayout iconLayout;

  /**
   * The ko-prefixed views mirror others in type: koBar, koPron, koRomaji and koSencondaryView have
   * the same classes as bar, pron, romaji and sencondaryView. Code written for one set compiles
   * unchanged against the other.
   */
  @NonNull
  public final YSTextview koBackup;

  @NonNull
  public final RCImageView koBar;

  @NonNull
  public final LinearLayout koFrontLayout;

  @NonNull
  public final YSTextview koPron;

  @NonNull
  public final YSTextview koRomaji;

  @NonNull
  public final ConstraintLayout koSencondaryView;

  @NonNull
  public final YSTextview koWord;

  /**
   * Also a plain View, so only View methods such as visibility changes work without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final YSTextview pron;

  @NonNull
  public final FrameLayout questionContainer;

  @NonNull
  public final LinearLayout remeber;

  @NonNull
  public final YSTextview remeberText;

  @NonNull
  public final CardView revealButton;

  @NonNull
  public final RelativeLayout revealButtonLayout;

  @NonNull
  public final YSTextview romaji;

  @NonNull
  public final YSTextview romaji2;

  @NonNull
  public final ConstraintLayout sencondaryView;

  @NonNull
  public final YSTextview settingBtn;

  @NonNull
  public final YSTextview text;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final ImageView transImageview;

  @NonNull
  public final FrameLayout transView;

  @NonNull
  public final AudioButton wordAudio;

  @NonNull
  public final YSTextview wordHint;

  @NonNull
  public final PowerFlowLayout wordPos;

  @NonNull
  public final FrameLayout wordSpeaker;

  @NonNull
  public final YSTextview wordTrans;

  /**
   * All 70 views are passed by position, in the same order as the fields. Eighteen parameters are
   * YSTextview and many others share FrameLayout, LinearLayout or ConstraintLayout. Swapping two
   * arguments of the same type still compiles and stores each view in the other's field, so the
   * order must match the field list exactly.
   */
  public FlashcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backContentView, FrameLayout backLayoutContainer, RCImageView bar,
      FrameLayout buttonLayout, LinearLayout checkContainer, ConstraintLayout checkLayout,
      GradientLayout checkLayoutShadow, ImageButton collect, ImageButton detail,
      GrammarExpainationView explain, LinearLayout explainLayout, WordLayout fWord,
      NoRippleAudioButton fWordAudio, YSTextview fWordTrans, LinearLayout forget,
      YSTextview forgotText, FrameLayout frontContentView, LinearLayout frontInfoLayout,
      ConstraintLayout frontLayout, FrameLayout frontLayoutContainer,
      FrameLayout grammarBackContentView, ImageButton grammarCollect,
      RelativeLayout grammarContentContainer, LinearLayout grammarContentLayout,
      NestedScrollView grammarContentScrollLayout, FrameLayout grammarFrontContentView,
      PowerFlowLayout grammarFrontExample, ConstraintLayout grammarFrontLayout,
      LinearLayout grammarIconLayout, PowerFlowLayout grammarPos,
      LinearLayout grammarSentenceLayout, LinearLayout grammarSentencesContainer, View grammarStep,
      YSTextview grammarTitle, YSTextview grammarTopicTitle, YSTextview grammrHint, HeaderBar header,
      CardView hintButton, RelativeLayout hintLayout, PowerFlowLayout hintSentence,
      FlashCardAudioHintView hintSentenceSpeaker, FlashCardAudioHintView hintWordSpeaker,
      LinearLayout iconLayout, YSTextview koBackup, RCImageView koBar,
      LinearLayout koFrontLayout, YSTextview koPron, YSTextview koRomaji,
      ConstraintLayout koSencondaryView, YSTextview koWord, View line, YSTextview pron,
      FrameLayout questionContainer, LinearLayout remeber, YSTextview remeberText,
      CardView revealButton, RelativeLayout revealButtonLayout, YSTextview romaji,
      YSTextview romaji2, ConstraintLayout sencondaryView, YSTextview settingBtn, YSTextview text,
      YSTextview title, ImageView transImageview, FrameLayout transView, AudioButton wordAudio,
      YSTextview wordHint, PowerFlowLayout wordPos, FrameLayout wordSpeaker, YSTextview wordTrans) {
    // Runs first, as Java requires, so the component, root and observed-field count are recorded
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backContentView = backContentView;
    this.backLayoutContainer = backLayoutContainer;
    this.bar = bar;
    this.buttonLayout = buttonLayout;
    this.checkContainer = checkContainer;
    this.checkLayout = checkLayout;
    this.checkLayoutShadow = checkLayoutShadow;
    this.collect = collect;
    this.detail = detail;
    this.explain = explain;
    this.explainLayout = explainLayout;
    this.fWord = fWord;
    this.fWordAudio = fWordAudio;
    this.fWordTrans = fWordTrans;
    this.forget = forget;
    this.forgotText = forgotText;
    this.frontContentView = frontContentView;
    this.frontInfoLayout = frontInfoLayout;
    this.frontLayout = frontLayout;
    this.frontLayoutContainer = frontLayoutContainer;
    this.grammarBackContentView = grammarBackContentView;
    this.grammarCollect = grammarCollect;
    this.grammarContentContainer = grammarContentContainer;
    this.grammarContentLayout = grammarContentLayout;
    this.grammarContentScrollLayout = grammarContentScrollLayout;
    this.grammarFrontContentView = grammarFrontContentView;
    this.grammarFrontExample = grammarFrontExample;
    this.grammarFrontLayout = grammarFrontLayout;
    this.grammarIconLayout = grammarIconLayout;
    this.grammarPos = grammarPos;
    this.grammarSentenceLayout = grammarSentenceLayout;
    this.grammarSentencesContainer = grammarSentencesContainer;
    this.grammarStep = grammarStep;
    this.grammarTitle = grammarTitle;
    this.grammarTopicTitle = grammarTopicTitle;
    // This is the one assignment whose parameter and field names differ. The value is taken from
    // the argument that follows grammarTopicTitle.
    this.grammarHint = grammrHint;
    this.header = header;
    this.hintButton = hintButton;
    this.hintLayout = hintLayout;
    this.hintSentence = hintSentence;
    this.hintSentenceSpeaker = hintSentenceSpeaker;
    this.hintWordSpeaker = hintWordSpeaker;
    this.iconLayout = iconLayout;
    this.koBackup = koBackup;
    this.koBar = koBar;
    this.koFrontLayout = koFrontLayout;
    this.koPron = koPron;
    this.koRomaji = koRomaji;
    this.koSencondaryView = koSencondaryView;
    this.koWord = koWord;
    this.line = line;
    this.pron = pron;
    this.questionContainer = questionContainer;
    this.remeber = remeber;
    this.remeberText = remeberText;
    this.revealButton = revealButton;
    this.revealButtonLayout = revealButtonLayout;
    this.romaji = romaji;
    this.romaji2 = romaji2;
    this.sencondaryView = sencondaryView;
    this.settingBtn = settingBtn;
    this.text = text;
    this.title = title;
    this.transImageview = transImageview;
    this.transView = transView;
    this.wordAudio = wordAudio;
    this.wordHint = wordHint;
    this.wordPos = wordPos;
    this.wordSpeaker = wordSpeaker;
    this.wordTrans = wordTrans;
  }

  /**
   * Wraps a view that already exists, so nothing is inflated. The view must come from
   * activity_flashcard.
   */
  public static FlashcardBinding bindView(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlashcardBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from activity_flashcard.
    return (FlashcardBinding)bind(component, view, AppResources.layout.activity_flashcard);
  }

  @NonNull
  public static FlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlashcardBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any root supplies layout parameters for the inflated view. It becomes the parent only if
    // attachToRoot is true.
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlashcardBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as inflateAttach but with an explicit component, which sets where binding adapters are
    // resolved for this instance.
    return (FlashcardBinding)inflateInternal(inflater, AppResources.layout.activity_flashcard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlashcardBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached view with no parent-derived layout parameters. The
    // caller attaches it, for example through setContentView.
    return (FlashcardBinding)inflateInternal(inflater, AppResources.layout.activity_flashcard, null, false, component);
  }
}
