/*
 * Gives typed access to the views of the activity_ko_letter_flash_card layout. It pairs front and
 * back content containers with a character front, a kana gallery with romaji text and a speaker
 * button, remember and forget controls, a reveal card, a check area with a gradient shadow, and a
 * header. The constructor stores all thirty-one references once into final fields. The static
 * inflate and bind factories pass this layout id to ViewDataBinding and cast what it returns.
 * Overloads without a component argument fill in DataBindingUtil's default component before
 * delegating.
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

public abstract class PrivaDorFlashCardBinding extends ViewDataBinding {
  /**
   * backContentView and frontContentView are both FrameLayout, like the two layout containers and
   * several other fields. The type alone does not tell the front and back sides apart.
   */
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

  /**
   * fWordAudio and kanaSpeaker share the NoRippleAudioButton type, so mixing up their constructor
   * arguments would go unnoticed by the compiler.
   */
  @NonNull
  public final NoRippleAudioButton fWordAudio;

  /**
   * forget is a LinearLayout container, while forgotText is the YSTextview it is paired with by
   * name.
   */
  @NonNull
  public final LinearLayout forget;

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
  public final ConstraintLayout kanaGalleryContainer;

  @NonNull
  public final YSTextview kanaRomaji;

  @NonNull
  public final NoRippleAudioButton kanaSpeaker;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout questionContainer;

  @NonNull
  public final LinearLayout rememberLayout;

  @NonNull
  public final YSTextview rememberText;

  /**
   * revealButton is typed as CardView, so this field offers CardView and View methods rather than
   * a Button API.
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
   * Parameters follow the field declaration order exactly. With nine FrameLayout, four
   * ConstraintLayout and several LinearLayout and YSTextview arguments, position alone decides
   * which view each field receives. Any new field needs its parameter placed at the matching spot.
   */
  public PrivaDorFlashCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backContentView, FrameLayout backLayoutContainer, FrameLayout buttonLayout,
      FrameLayout characterFrontContentView, ConstraintLayout characterFrontLayout,
      LinearLayout checkContainer, ConstraintLayout checkLayout, GradientLayout checkLayoutShadow,
      LinearLayout contentLayout, NoRippleAudioButton fWordAudio, LinearLayout forget,
      YSTextview forgotText, FrameLayout frontContentView, ConstraintLayout frontLayout,
      FrameLayout frontLayoutContainer, FrameLayout galleryView, HeaderBar header,
      LinearLayout infoPageBtn, YSTextview infoPageName, YSTextview kana,
      ConstraintLayout kanaGalleryContainer, YSTextview kanaRomaji, NoRippleAudioButton kanaSpeaker,
      View line, FrameLayout questionContainer, LinearLayout rememberLayout,
      YSTextview rememberText, CardView revealButton, YSTextview title, ImageView transImageview,
      FrameLayout transView) {
    // _localFieldCount goes unchanged to ViewDataBinding. No bindable variables are declared in
    // this class.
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
    this.forget = forget;
    this.forgotText = forgotText;
    this.frontContentView = frontContentView;
    this.frontLayout = frontLayout;
    this.frontLayoutContainer = frontLayoutContainer;
    this.galleryView = galleryView;
    this.header = header;
    this.infoPageBtn = infoPageBtn;
    this.infoPageName = infoPageName;
    this.kana = kana;
    this.kanaGalleryContainer = kanaGalleryContainer;
    this.kanaRomaji = kanaRomaji;
    this.kanaSpeaker = kanaSpeaker;
    this.line = line;
    this.questionContainer = questionContainer;
    this.rememberLayout = rememberLayout;
    this.rememberText = rememberText;
    this.revealButton = revealButton;
    this.title = title;
    this.transImageview = transImageview;
    this.transView = transView;
  }

  @NonNull
  public static PrivaDorFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivaDorFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true attaches the tree. With attachToRoot false, root only
    // supplies layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivaDorFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivaDorFlashCardBinding>inflateInternal(inflater, AppResources.layout.activity_ko_letter_flash_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivaDorFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller receives a detached tree to place itself.
    return ViewDataBinding.<PrivaDorFlashCardBinding>inflateInternal(inflater, AppResources.layout.activity_ko_letter_flash_card, null, false, component);
  }

  public static PrivaDorFlashCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivaDorFlashCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_ko_letter_flash_card tree, since the binding class is
    // chosen by this id and then cast.
    return (PrivaDorFlashCardBinding)bind(component, view, AppResources.layout.activity_ko_letter_flash_card);
  }
}
