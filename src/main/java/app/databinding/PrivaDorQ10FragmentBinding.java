/*
 * Binds the fragment_ko_letter_q10_fragment layout, whose id does not echo the class name. It
 * exposes eight views: an audio button, a card button, a lesson button, an image, the main
 * relative layout, a recycler view, a scroll view and a translation text. Three bindable variables
 * carry the data the layout's expressions read: a KanaAdapter, a BaseQuestionFragment.Callback for
 * audio and a LetterChoiceViewModel. A caller first inflates or binds, then sets these through the
 * abstract setters. Each getter returns the stored value, which is null until its setter runs.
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
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.KanaAdapter;
import app.talraria.ui.BaseQuestionFragment;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import lesson.viewmodel.LetterChoiceViewModel;

public abstract class PrivaDorQ10FragmentBinding extends ViewDataBinding {
  @NonNull
  public final NoRippleAudioButton audioButton;

  @NonNull
  public final SemiSquareButton cardButton;

  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final RCImageView image;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview translation;

  /**
   * Change these three variables through their setters rather than by assignment, so the layout's
   * expressions see the new value.
   */
  @Bindable
  public KanaAdapter adapter;

  @Bindable
  public BaseQuestionFragment.Callback audioCallback;

  @Bindable
  public LetterChoiceViewModel questionVM;

  /**
   * The eight view arguments are stored in the fields of the same names, in the same order as they
   * are declared.
   */
  public PrivaDorQ10FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRippleAudioButton audioButton, SemiSquareButton cardButton, LessonButton lessonButton,
      RCImageView image, RelativeLayout mainLayout, RecyclerView recyclerView,
      NestedScrollView scrollView, YSTextview translation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.cardButton = cardButton;
    this.lessonButton = lessonButton;
    this.image = image;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.translation = translation;
  }

  /**
   * This setter is abstract, like the other two. The object returned by inflate or bind supplies
   * the body that stores the value and re-evaluates the layout.
   */
  public abstract void setAdapter(@Nullable KanaAdapter adapter);

  @Nullable
  public KanaAdapter getAdapter() {
    return adapter;
  }

  public abstract void setAudioCallback(@Nullable BaseQuestionFragment.Callback audioCallback);

  @Nullable
  public BaseQuestionFragment.Callback getAudioCallback() {
    return audioCallback;
  }

  public abstract void setQuestionVM(@Nullable LetterChoiceViewModel questionVM);

  @Nullable
  public LetterChoiceViewModel getQuestionVM() {
    return questionVM;
  }

  @NonNull
  public static PrivaDorQ10FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivaDorQ10FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here, fragment_ko_letter_q10_fragment, differs from the class name; the other
    // inflate and bind calls below use the same id.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ko_letter_q10_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PrivaDorQ10FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivaDorQ10FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ko_letter_q10_fragment, null, false, component);
  }

  public static PrivaDorQ10FragmentBinding bind(@NonNull View view) {
    // Use only on a root inflated from that same layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivaDorQ10FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivaDorQ10FragmentBinding)bind(component, view, AppResources.layout.fragment_ko_letter_q10_fragment);
  }
}
