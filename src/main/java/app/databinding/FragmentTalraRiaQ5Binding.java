/*
 * Exposes the seven views of the fragment_ja_kana_q5_fragment layout, among them an audio button,
 * a card button, a Guideline and a RecyclerView. It also holds two bindable variables, a
 * KanaOptionAdapter2 and a ChoiceViewModel. Setters for the variables are abstract, and getAdapter
 * and getQuestionVM return the public mAdapter and mQuestionVM fields as last stored. Every static
 * bind and inflate overload passes that layout id to ViewDataBinding, plus the default component
 * when none is given, and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.KanaOptionAdapter2;
import app.kana.lesson.ChoiceViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;

public abstract class FragmentTalraRiaQ5Binding extends ViewDataBinding {
  @NonNull
  public final NoRippleAudioButton audioButton;

  @NonNull
  public final SemiSquareButton cardButton;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public KanaOptionAdapter2 mAdapter;

  @Bindable
  public ChoiceViewModel mQuestionVM;

  /**
   * auttonCard is stored as cardButton and main as mainLayout; the parameter order fixes which
   * view lands in each field, so callers must keep it.
   */
  public FragmentTalraRiaQ5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRippleAudioButton audioButton, SemiSquareButton auttonCard, LessonButton button,
      Guideline guide, RelativeLayout main, RecyclerView rv,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.cardButton = auttonCard;
    this.button = button;
    this.guide = guide;
    this.mainLayout = main;
    this.recyclerView = rv;
    this.scrollView = scrollView;
  }

  public abstract void setAdapter(@Nullable KanaOptionAdapter2 adapter);

  @Nullable
  public KanaOptionAdapter2 getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract; the implementing binding decides how the view model is kept and applied, and null is
   * allowed.
   */
  public abstract void setQuestionVM(@Nullable ChoiceViewModel questionVM);

  @Nullable
  public ChoiceViewModel getQuestionVM() {
    return mQuestionVM;
  }

  public static FragmentTalraRiaQ5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id here is fragment_ja_kana_q5_fragment, the same id every inflate overload below
   * uses.
   */
  @Deprecated
  public static FragmentTalraRiaQ5Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTalraRiaQ5Binding)bind(component, view, AppResources.layout.fragment_ja_kana_q5_fragment);
  }

  @NonNull
  public static FragmentTalraRiaQ5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTalraRiaQ5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTalraRiaQ5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTalraRiaQ5Binding)inflateInternal(inflater, AppResources.layout.fragment_ja_kana_q5_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the caller to attach the returned
   * root.
   */
  @Deprecated
  @NonNull
  public static FragmentTalraRiaQ5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTalraRiaQ5Binding)inflateInternal(inflater, AppResources.layout.fragment_ja_kana_q5_fragment, null, false, component);
  }
}
