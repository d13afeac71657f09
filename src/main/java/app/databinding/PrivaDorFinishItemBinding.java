/*
 * Exposes the views of a finished-item layout together with a bindable KoreanLetter, and offers
 * static factories that bind a view or inflate layout_privador_finish_item. The views are an audio
 * button, a character view and grid, kana image and texts, a cover view and two ConstraintLayouts.
 * Reading the letter goes through getLetter here, while storing it is left to a subclass's
 * setLetter. Factories without a component use DataBindingUtil's default and forward to the
 * component-taking forms, which call ViewDataBinding's bind or inflateInternal and cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.YSTextview;

/**
 * View holder for layout_privador_finish_item. It carries one bindable variable, mLetter,
 * alongside the view fields.
 */
public abstract class PrivaDorFinishItemBinding extends ViewDataBinding {
  @NonNull
  public final AudioButton audioButton;

  @NonNull
  public final YSTextview charHomophone;

  @NonNull
  public final YSTextview charRomaji;

  @NonNull
  public final CharacterView charView;

  @NonNull
  public final View cover;

  @NonNull
  public final CharacterGrid grid;

  @NonNull
  public final YSTextview kanaFormula;

  @NonNull
  public final ImageView kanaImage;

  @NonNull
  public final YSTextview kanaRomaji;

  @NonNull
  public final YSTextview kanaText;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainChar;

  @Bindable
  public com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter mLetter;

  /**
   * The mainLayout and mainCharLayout parameters land in the fields main and mainChar, while every
   * other parameter shares its field's name.
   */
  public PrivaDorFinishItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioButton audioButton, YSTextview charHomophone, YSTextview charRomaji,
      CharacterView charView, View cover, CharacterGrid grid, YSTextview kanaFormula,
      ImageView kanaImage, YSTextview kanaRomaji, YSTextview kanaText, ConstraintLayout mainLayout,
      ConstraintLayout mainCharLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.charHomophone = charHomophone;
    this.charRomaji = charRomaji;
    this.charView = charView;
    this.cover = cover;
    this.grid = grid;
    this.kanaFormula = kanaFormula;
    this.kanaImage = kanaImage;
    this.kanaRomaji = kanaRomaji;
    this.kanaText = kanaText;
    this.main = mainLayout;
    this.mainChar = mainCharLayout;
  }

  /**
   * Abstract: the concrete subclass defines how a new letter is stored and applied to the views.
   */
  public abstract void setLetter(
      @Nullable com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter letter);

  @Nullable
  public com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter getLetter() {
    return mLetter;
  }

  public static PrivaDorFinishItemBinding fromView(@NonNull View view) {
    // Delegates with the default component, so the result matches calling fromViewWithComponent
    // directly with it.
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivaDorFinishItemBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The binder is looked up by layout_privador_finish_item, so the view must come from that
    // layout.
    return (PrivaDorFinishItemBinding)bind(component, view, AppResources.layout.layout_privador_finish_item);
  }

  @NonNull
  public static PrivaDorFinishItemBinding fromInflater(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached until the caller attaches it.
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivaDorFinishItemBinding fromInflaterWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return fromInflaterWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivaDorFinishItemBinding fromInflaterWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return (PrivaDorFinishItemBinding)inflateInternal(inflater, AppResources.layout.layout_privador_finish_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivaDorFinishItemBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PrivaDorFinishItemBinding)inflateInternal(inflater, AppResources.layout.layout_privador_finish_item, null, false, component);
  }
}
