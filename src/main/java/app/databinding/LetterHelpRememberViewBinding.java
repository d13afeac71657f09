/*
 * Binding for a letter help layout that exposes seventeen views, among them an audio button, a
 * submit button, a character view and grid, a formula view, several YSTextview labels and nested
 * containers. It declares no bindable variables, so callers use it to reach those views after
 * inflating. Every inflate path ends in ViewDataBinding.inflateInternal with one layout id and
 * every bind path in ViewDataBinding.bind with that id, filling in the default binding component
 * when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.lesson.FormulaView;

public abstract class LetterHelpRememberViewBinding extends ViewDataBinding {
  @NonNull
  public final NoRippleAudioButton audioButton;

  @NonNull
  public final SemiSquareButton submitButton;

  @NonNull
  public final CharacterView charView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FormulaView formulaView;

  @NonNull
  public final CharacterGrid characterGrid;

  @NonNull
  public final FrameLayout headerHolder;

  @NonNull
  public final YSTextview hintText;

  @NonNull
  public final YSTextview hintInfoText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final YSTextview memeText;

  @NonNull
  public final FrameLayout outerContainer;

  @NonNull
  public final YSTextview romajiText;

  @NonNull
  public final YSTextview text;

  @NonNull
  public final ConstraintLayout textLayout;

  /**
   * Argument order must match the concrete subclass's call, and with six YSTextview arguments a
   * swap among them would still compile but wire text to the wrong field.
   */
  public LetterHelpRememberViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRippleAudioButton audioButton, SemiSquareButton auttonCard, CharacterView charView,
      ImageButton closeBtn, FormulaView formulaView, CharacterGrid grid,
      FrameLayout headerHolder, YSTextview hint, YSTextview hintInInfo, ImageView image,
      LinearLayout infoLayout, LinearLayout mainContainer, YSTextview meme,
      FrameLayout outterContainer, YSTextview romaji, YSTextview text,
      ConstraintLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    // The auttonCard argument is a SemiSquareButton and is exposed as submitButton.
    this.submitButton = auttonCard;
    this.charView = charView;
    this.closeButton = closeBtn;
    this.formulaView = formulaView;
    // Renamed on the way in: grid becomes characterGrid and closeBtn becomes closeButton.
    this.characterGrid = grid;
    this.headerHolder = headerHolder;
    // hint and hintInInfo are separate views; the second is exposed as hintInfoText.
    this.hintText = hint;
    this.hintInfoText = hintInInfo;
    this.imageView = image;
    this.infoLayout = infoLayout;
    this.mainContainer = mainContainer;
    this.memeText = meme;
    // outterContainer is stored as outerContainer, meme as memeText and romaji as romajiText; text
    // keeps its name.
    this.outerContainer = outterContainer;
    this.romajiText = romaji;
    this.text = text;
    this.textLayout = textLayout;
  }

  @NonNull
  public static LetterHelpRememberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and the two-argument path, so no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetterHelpRememberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LetterHelpRememberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root gives the inflated view its layout params; attachToRoot true also adds it to
    // that root before returning.
    return ViewDataBinding.<LetterHelpRememberViewBinding>inflateInternal(inflater, AppResources.layout.layout_base_letter_help_remeber_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LetterHelpRememberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot false, so layout params from a parent are not applied and
    // the caller must add the view.
    return ViewDataBinding.<LetterHelpRememberViewBinding>inflateInternal(inflater, AppResources.layout.layout_base_letter_help_remeber_view, null, false, component);
  }

  public static LetterHelpRememberViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LetterHelpRememberViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since its id picks the binding
    // class created.
    return (LetterHelpRememberViewBinding)bind(component, view, AppResources.layout.layout_base_letter_help_remeber_view);
  }
}
