/*
 * Abstract data binding for the fragment_base_letter_q5_fragment layout. It holds final references
 * to seven views of that layout, fixed by the constructor, plus two bindable variables, a
 * KanaOptionAdapter and a ChoiceQuizViewModel, whose setters a concrete binding supplies. The
 * static inflate overloads all reach inflateInternal with this layout id, and bind attaches to
 * views already inflated; overloads without a component use DataBindingUtil's default one.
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

import app.adapter.KanaOptionAdapter;
import lesson.viewmodel.ChoiceQuizViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;

public abstract class FragmentBaseLetterQ5Binding extends ViewDataBinding {
  /**
   * View fields are final and marked non-null: the constructor sets them once and they do not
   * change afterwards.
   */
  @NonNull
  public final NoRippleAudioButton audioButton;

  @NonNull
  public final SemiSquareButton cardButton;

  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The getters read these bindable fields; the concrete setters are what push new values onto the
   * views.
   */
  @Bindable
  public KanaOptionAdapter adapter;

  @Bindable
  public ChoiceQuizViewModel questionVM;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments must follow the same
   * order as the fields they fill.
   */
  public FragmentBaseLetterQ5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRippleAudioButton audioButton, SemiSquareButton cardButton, LessonButton lessonButton,
      Guideline guideline, RelativeLayout mainLayout, RecyclerView recyclerView,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.cardButton = cardButton;
    this.lessonButton = lessonButton;
    this.guideline = guideline;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  /**
   * Null is accepted, so a caller can clear the adapter.
   */
  public abstract void setAdapter(@Nullable KanaOptionAdapter adapter);

  @Nullable
  public KanaOptionAdapter getAdapter() {
    return adapter;
  }

  public abstract void setQuestionVM(@Nullable ChoiceQuizViewModel questionVM);

  @Nullable
  public ChoiceQuizViewModel getQuestionVM() {
    return questionVM;
  }

  @NonNull
  public static FragmentBaseLetterQ5Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseLetterQ5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseLetterQ5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters.
    return ViewDataBinding.<FragmentBaseLetterQ5Binding>inflateInternal(inflater, AppResources.layout.fragment_base_letter_q5_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseLetterQ5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseLetterQ5Binding>inflateInternal(inflater, AppResources.layout.fragment_base_letter_q5_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBaseLetterQ5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseLetterQ5Binding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object and pass it through unchanged.
    return (FragmentBaseLetterQ5Binding)bind(component, view, AppResources.layout.fragment_base_letter_q5_fragment);
  }
}
