/*
 * Exposes the twelve views of layout_talraria_finish_item, among them an AudioButton, a
 * CharacterView, a CharacterGrid and five YSTextview labels, together with one bindable KanaChar.
 * Callers create it through the static inflate or bind overloads. Those without a component
 * argument use DataBindingUtil's default component and forward to the deprecated ones, which pass
 * the layout id to ViewDataBinding. After creation, setKana supplies the data, and getKana reads
 * back whatever the implementing subclass stored.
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
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.YSTextview;

/**
 * Binding for layout_talraria_finish_item. Each final view field is assigned once in the constructor
 * and is never reassigned, so holders can cache this binding.
 */
public abstract class TalrariaFinishItemBinding extends ViewDataBinding {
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

  /**
   * Null until setKana assigns it; no code in this class writes the field.
   */
  @Bindable
  public KanaChar mKana;

  public TalrariaFinishItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioButton audioButton, YSTextview charHomophone, YSTextview charRomaji,
      CharacterView charView, View cover, CharacterGrid grid, YSTextview kanaFormula,
      ImageView kanaImage, YSTextview kanaRomaji, YSTextview kanaText, ConstraintLayout main,
      ConstraintLayout mainChar) {
    // ViewDataBinding setup comes before the twelve view assignments, with _localFieldCount
    // setting how many observer slots it reserves.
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
    this.main = main;
    this.mainChar = mainChar;
  }

  /**
   * Abstract, so the subclass chooses how the KanaChar is stored and applied; getKana only returns
   * mKana, so the value has to be written there.
   */
  public abstract void setKana(@Nullable KanaChar kana);

  @Nullable
  public KanaChar getKana() {
    return mKana;
  }

  @NonNull
  public static TalrariaFinishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TalrariaFinishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root gives the item its layout parameters but does not
    // receive it as a child.
    return ViewDataBinding.<TalrariaFinishItemBinding>inflateInternal(inflater, AppResources.layout.layout_talraria_finish_item, root, attachToRoot, component);
  }

  @NonNull
  public static TalrariaFinishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component fallback, for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TalrariaFinishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached root whose layout_ attributes LayoutInflater drops.
    return ViewDataBinding.<TalrariaFinishItemBinding>inflateInternal(inflater, AppResources.layout.layout_talraria_finish_item, null, false, component);
  }

  public static TalrariaFinishItemBinding bind(@NonNull View view) {
    // Forwards with the default component to the overload that performs the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TalrariaFinishItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_talraria_finish_item, because the result is cast to this
    // class.
    return (TalrariaFinishItemBinding)bind(component, view, AppResources.layout.layout_talraria_finish_item);
  }
}
