/*
 * Gives typed access to the views of the activity_fifty_tone_flash_card layout. These are front
 * and back content containers, kana text with romaji, a KanaCompositionFormulaView, two audio
 * buttons, remember and forget layouts and a reveal button. Every view is a final field assigned
 * once in the constructor, so the set of views is fixed when the binding is made. The static
 * inflate overloads turn the layout resource into a binding through the library's inflateInternal,
 * and the bind overloads wrap a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.language.ja.kana.KanaCompositionFormulaView;

public abstract class FiftyToneFlashCardBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout backContentView;

  @NonNull
  public final FrameLayout backLayoutContainer;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final FrameLayout characterFrontContentView;

  @NonNull
  public final ConstraintLayout characterFrontLayout;

  @NonNull
  public final LinearLayout checkContainer;

  @NonNull
  public final ConstraintLayout checkLayout;

  @NonNull
  public final GradientLayout checkLayoutShadow;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NoRippleAudioButton fWordAudio;

  @NonNull
  public final LinearLayout forgetLayout;

  @NonNull
  public final YSTextview forgotText;

  @NonNull
  public final FrameLayout frontContentView;

  @NonNull
  public final ConstraintLayout frontLayout;

  @NonNull
  public final FrameLayout frontLayoutContainer;

  @NonNull
  public final FrameLayout galleryView;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LinearLayout infoPageBtn;

  @NonNull
  public final YSTextview infoPageName;

  @NonNull
  public final YSTextview kana;

  @NonNull
  public final KanaCompositionFormulaView kanaFormula;

  @NonNull
  public final ConstraintLayout kanaGalleryContainer;

  @NonNull
  public final YSTextview kanaRomaji;

  @NonNull
  public final NoRippleAudioButton kanaSpeaker;

  /**
   * line is typed only as View, so callers get generic View calls such as visibility changes but
   * need a cast for anything more specific.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout questionContainer;

  @NonNull
  public final LinearLayout rememberLayout;

  @NonNull
  public final YSTextview rememberText;

  /**
   * revealButton is a CardView rather than a Button; click listeners attach to it as to any View.
   */
  @NonNull
  public final CardView revealButton;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final ImageView transImageview;

  @NonNull
  public final FrameLayout transView;

  /**
   * Takes thirty-two views after the three base-class arguments, in the same order as the fields.
   * Parameter names match field names except forget, remeber and remeberText, which fill
   * forgetLayout, rememberLayout and rememberText. Many parameters share a type (nine
   * FrameLayouts, six YSTextviews, five LinearLayouts, four ConstraintLayouts), so a reordered
   * argument list would still compile while putting views in the wrong fields.
   */
  public FiftyToneFlashCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backContentView, FrameLayout backLayoutContainer, FrameLayout buttonLayout,
      FrameLayout characterFrontContentView, ConstraintLayout characterFrontLayout,
      LinearLayout checkContainer, ConstraintLayout checkLayout, GradientLayout checkLayoutShadow,
      LinearLayout contentLayout, NoRippleAudioButton fWordAudio, LinearLayout forget,
      YSTextview forgotText, FrameLayout frontContentView, ConstraintLayout frontLayout,
      FrameLayout frontLayoutContainer, FrameLayout galleryView, HeaderBar header,
      LinearLayout infoPageBtn, YSTextview infoPageName, YSTextview kana,
      KanaCompositionFormulaView kanaFormula, ConstraintLayout kanaGalleryContainer,
      YSTextview kanaRomaji, NoRippleAudioButton kanaSpeaker, View line,
      FrameLayout questionContainer, LinearLayout remeber, YSTextview remeberText,
      CardView revealButton, YSTextview title, ImageView transImageview, FrameLayout transView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContentView = backContentView;
    this.backLayoutContainer = backLayoutContainer;
    this.buttonLayout = buttonLayout;
    this.characterFrontContentView = characterFrontContentView;
    this.characterFrontLayout = characterFrontLayout;
    this.checkContainer = checkContainer;
    this.checkLayout = checkLayout;
    this.checkLayoutShadow = checkLayoutShadow;
    this.contentLayout = contentLayout;
    this.fWordAudio = fWordAudio;
    this.forgetLayout = forget;
    this.forgotText = forgotText;
    this.frontContentView = frontContentView;
    this.frontLayout = frontLayout;
    this.frontLayoutContainer = frontLayoutContainer;
    this.galleryView = galleryView;
    this.header = header;
    this.infoPageBtn = infoPageBtn;
    this.infoPageName = infoPageName;
    this.kana = kana;
    this.kanaFormula = kanaFormula;
    this.kanaGalleryContainer = kanaGalleryContainer;
    this.kanaRomaji = kanaRomaji;
    this.kanaSpeaker = kanaSpeaker;
    this.line = line;
    this.questionContainer = questionContainer;
    this.rememberLayout = remeber;
    this.rememberText = remeberText;
    this.revealButton = revealButton;
    this.title = title;
    this.transImageview = transImageview;
    this.transView = transView;
  }

  @NonNull
  public static FiftyToneFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with DataBindingUtil.getDefaultComponent(), which is null
    // unless the app has set a default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FiftyToneFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned hierarchy has no parent
    // until the caller places binding.getRoot() somewhere.
    return (FiftyToneFlashCardBinding)inflateInternal(inflater, AppResources.layout.activity_fifty_tone_flash_card, null, false, component);
  }

  @NonNull
  public static FiftyToneFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FiftyToneFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with
    // attachToRoot true the hierarchy is also added to it.
    return (FiftyToneFlashCardBinding)inflateInternal(inflater, AppResources.layout.activity_fifty_tone_flash_card, root, attachToRoot, component);
  }

  public static FiftyToneFlashCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FiftyToneFlashCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a binding for a view inflated earlier from activity_fifty_tone_flash_card; the cast
    // expects that layout's root.
    return (FiftyToneFlashCardBinding)bind(component, view, AppResources.layout.activity_fifty_tone_flash_card);
  }
}
