/*
 * Gives typed access to the views of layout_kana_composition_furmula: four FrameLayout slots,
 * three ImageView symbols, four DualTextLayout texts and a NoRippleAudioButton. Code that fills
 * the layout reads these final fields instead of searching by id. Instances are created by the
 * inflate overloads, which inflate this layout through ViewDataBinding.inflateInternal, or by
 * bind, which attaches to a view tree that already exists. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to its deprecated
 * counterpart.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.DualTextLayout;
import com.dorsara.cn.widget.NoRippleAudioButton;

public abstract class KanaCompositionFormulaBinding extends ViewDataBinding {
  @NonNull
  public final NoRippleAudioButton darkSpeaker;

  @NonNull
  public final FrameLayout firstKana;

  @NonNull
  public final ImageView firstSymbol;

  @NonNull
  public final FrameLayout fourthKana;

  @NonNull
  public final FrameLayout secondKana;

  @NonNull
  public final ImageView secondSymbol;

  @NonNull
  public final DualTextLayout text1;

  @NonNull
  public final DualTextLayout text2;

  @NonNull
  public final DualTextLayout text3;

  @NonNull
  public final DualTextLayout text4;

  @NonNull
  public final FrameLayout thirdKana;

  @NonNull
  public final ImageView thirdSymbol;

  /**
   * Arguments are assigned by position in alphabetical order, not slot order. Counting from
   * darkSpeaker as 1, fourthKana is the fourth view argument and thirdKana the eleventh, so
   * passing the FrameLayouts in slot order would store the second slot in fourthKana. Same-typed
   * arguments swap silently.
   */
  public KanaCompositionFormulaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoRippleAudioButton darkSpeaker, FrameLayout firstKana,
      ImageView firstSymbol, FrameLayout fourthKana, FrameLayout secondKana,
      ImageView secondSymbol, DualTextLayout text1, DualTextLayout text2, DualTextLayout text3,
      DualTextLayout text4, FrameLayout thirdKana, ImageView thirdSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkSpeaker = darkSpeaker;
    this.firstKana = firstKana;
    this.firstSymbol = firstSymbol;
    this.fourthKana = fourthKana;
    this.secondKana = secondKana;
    this.secondSymbol = secondSymbol;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.thirdKana = thirdKana;
    this.thirdSymbol = thirdSymbol;
  }

  @NonNull
  public static KanaCompositionFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KanaCompositionFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; the
    // caller still has to add the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static KanaCompositionFormulaBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KanaCompositionFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KanaCompositionFormulaBinding>inflateInternal(inflater, AppResources.layout.layout_kana_composition_furmula, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KanaCompositionFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KanaCompositionFormulaBinding>inflateInternal(inflater, AppResources.layout.layout_kana_composition_furmula, null, false, component);
  }

  @Deprecated
  public static KanaCompositionFormulaBinding bind(@NonNull View root, @Nullable Object component) {
    // No views are created here; the binding wraps those already under root, using this class's
    // layout id.
    return (KanaCompositionFormulaBinding)bind(component, root, AppResources.layout.layout_kana_composition_furmula);
  }
}
