/*
 * Exposes the views of the fragment_base_letter_q1_fragment layout, among them an audio button, a
 * card button, a lesson button, a RecyclerView and a NestedScrollView. It also holds three
 * bindable variables: a KanaOptionAdapter, a title string and a ChoiceQuizViewModel. Each variable
 * is written through an abstract setter that a concrete subclass implements, while each getter
 * only reads the field back. The static factories inflate or bind that one layout id, defaulting
 * the component through DataBindingUtil.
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
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import lesson.viewmodel.ChoiceQuizViewModel;

public abstract class BaseLetterFragmentBinding extends ViewDataBinding {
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

  @NonNull
  public final YSTextview titleView;

  /**
   * Null until setAdapter runs in the concrete subclass. getAdapter returns this field as is, so
   * it reflects only the last value given to that setter.
   */
  @Bindable
  public KanaOptionAdapter mAdapter;

  @Bindable
  public String mTitleName;

  @Bindable
  public ChoiceQuizViewModel mVm;

  public BaseLetterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRippleAudioButton audioButton, SemiSquareButton cardButton, LessonButton lessonButton,
      Guideline guideline, RelativeLayout mainLayout, RecyclerView recyclerView,
      NestedScrollView scrollView, YSTextview titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.cardButton = cardButton;
    this.lessonButton = lessonButton;
    this.guideline = guideline;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  /**
   * Abstract here, so the only code that writes mAdapter, mTitleName or mVm lives in a concrete
   * subclass. Calling a getter before its setter yields null.
   */
  public abstract void setAdapter(@Nullable KanaOptionAdapter adapter);

  @Nullable
  public KanaOptionAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setVm(@Nullable ChoiceQuizViewModel vm);

  @Nullable
  public ChoiceQuizViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BaseLetterFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLetterFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout id appears in the inflate, attached-inflate and bind paths, so all three
    // must name the same layout.
    return ViewDataBinding.<BaseLetterFragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_base_letter_q1_fragment, null, false, component);
  }

  @NonNull
  public static BaseLetterFragmentBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLetterFragmentBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root. With
    // attachToRoot false, a non-null root only supplies layout params.
    return ViewDataBinding.<BaseLetterFragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_base_letter_q1_fragment, root, attachToRoot, component);
  }

  public static BaseLetterFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLetterFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_base_letter_q1_fragment.
    return (BaseLetterFragmentBinding)bind(component, view, AppResources.layout.fragment_base_letter_q1_fragment);
  }
}
