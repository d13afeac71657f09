/*
 * Binds the fragment_ja_kana_s1 layout, which has nine views and two bindable variables. The views
 * include an audio button, a card button, a formula view, an image and several text views. The
 * variables are an IntroViewModel and a BaseQuestionFragment.Callback for audio. A concrete
 * subclass implements the abstract setters that store both variables, and the plain getters here
 * read them back. Instances come from the static inflate and bind overloads, which all pass this
 * layout's id to the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talraria.ui.BaseQuestionFragment;
import app.kana.lesson.IntroViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.lesson.FormulaView;

public abstract class FragmentTalraRiaS1Binding extends ViewDataBinding {
  @NonNull
  public final NoRippleAudioButton audioButton;

  @NonNull
  public final SemiSquareButton cardButton;

  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final FormulaView formulaView;

  @NonNull
  public final RCImageView imageView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final YSTextview romajiText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview textView;

  /**
   * Set through setAudioCallback and null until then; getAudioCallback returns it unchanged.
   */
  @Bindable
  public BaseQuestionFragment.Callback mAudioCallback;

  /**
   * Set through setQuestionVM, independently of mAudioCallback; null until then.
   */
  @Bindable
  public IntroViewModel mQuestionVM;

  public FragmentTalraRiaS1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRippleAudioButton audioButton, SemiSquareButton auttonCard, LessonButton button,
      FormulaView formulaView, RCImageView image, RelativeLayout main, YSTextview romaji,
      NestedScrollView scrollView, YSTextview text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    // The auttonCard parameter fills cardButton. Parameter and field names differ throughout, so
    // match assignments by position, not by name.
    this.cardButton = auttonCard;
    this.lessonButton = button;
    this.formulaView = formulaView;
    this.imageView = image;
    this.mainLayout = main;
    this.romajiText = romaji;
    this.scrollView = scrollView;
    this.textView = text;
  }

  /**
   * Each setter is abstract, so storing the value and refreshing the views is the subclass's job;
   * the getters below reflect only what it stored.
   */
  public abstract void setAudioCallback(@Nullable BaseQuestionFragment.Callback audioCallback);

  @Nullable
  public BaseQuestionFragment.Callback getAudioCallback() {
    return mAudioCallback;
  }

  public abstract void setQuestionVM(@Nullable IntroViewModel questionVM);

  @Nullable
  public IntroViewModel getQuestionVM() {
    return mQuestionVM;
  }

  @NonNull
  public static FragmentTalraRiaS1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTalraRiaS1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTalraRiaS1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTalraRiaS1Binding>inflateInternal(inflater, AppResources.layout.fragment_ja_kana_s1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTalraRiaS1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and its XML layout
    // params are not applied.
    return ViewDataBinding.<FragmentTalraRiaS1Binding>inflateInternal(inflater, AppResources.layout.fragment_ja_kana_s1, null, false, component);
  }

  public static FragmentTalraRiaS1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTalraRiaS1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library returns ViewDataBinding; view should be the root of a
    // fragment_ja_kana_s1 layout.
    return (FragmentTalraRiaS1Binding)bind(component, view, AppResources.layout.fragment_ja_kana_s1);
  }
}
