/*
 * Wraps the fragment_ko_letter_q4_fragment layout in a holder with nine view references and three
 * bindable variables: a KanaAdapter, a BaseQuestionFragment.Callback and a ChoiceViewModel. Each
 * variable is held in a public field, read back by a plain getter and written through an abstract
 * setter that the concrete subclass supplies. Inflate overloads create a new tree, and bind
 * overloads wrap an existing one. The short overloads fill in DataBindingUtil's default component.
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
import lesson.viewmodel.ChoiceViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class PrivaDorQ4Binding extends ViewDataBinding {
  @NonNull
  public final NoRippleAudioButton audioButton;

  @NonNull
  public final SemiSquareButton cardButton;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final RCImageView image;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final YSTextview romaji;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview trans;

  /**
   * setAdapter writes this field and getAdapter returns it unchanged. It is null until assigned.
   */
  @Bindable
  public KanaAdapter mAdapter;

  /**
   * The callback object for audio, as its name suggests. It is stored as given, and
   * getAudioCallback returns the same reference.
   */
  @Bindable
  public BaseQuestionFragment.Callback mAudioCallback;

  /**
   * setQuestionVM writes this field and getQuestionVM reads it. All three bindable fields are
   * public, so they can also be assigned directly without going through the setter.
   */
  @Bindable
  public ChoiceViewModel mQuestionVM;

  /**
   * Views are matched by position. The parameter auttonCard is stored as cardButton and rv as
   * recyclerView, so callers must pass the SemiSquareButton second and the RecyclerView seventh.
   */
  public PrivaDorQ4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRippleAudioButton audioButton, SemiSquareButton auttonCard, LessonButton button,
      RCImageView image, RelativeLayout main, YSTextview romaji, RecyclerView rv,
      NestedScrollView scrollView, YSTextview trans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.cardButton = auttonCard;
    this.button = button;
    this.image = image;
    this.main = main;
    this.romaji = romaji;
    this.recyclerView = rv;
    this.scrollView = scrollView;
    this.trans = trans;
  }

  /**
   * The concrete subclass supplies this setter. The getter just returns mAdapter.
   */
  public abstract void setAdapter(@Nullable KanaAdapter adapter);

  @Nullable
  public KanaAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The concrete subclass supplies this setter. The getter just returns mAudioCallback.
   */
  public abstract void setAudioCallback(@Nullable BaseQuestionFragment.Callback audioCallback);

  @Nullable
  public BaseQuestionFragment.Callback getAudioCallback() {
    return mAudioCallback;
  }

  /**
   * The concrete subclass supplies this setter. The getter just returns mQuestionVM.
   */
  public abstract void setQuestionVM(@Nullable ChoiceViewModel questionVM);

  @Nullable
  public ChoiceViewModel getQuestionVM() {
    return mQuestionVM;
  }

  @NonNull
  public static PrivaDorQ4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivaDorQ4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only sets the
    // layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivaDorQ4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the same layout id, which binds this class to
    // fragment_ko_letter_q4_fragment.
    return ViewDataBinding.<PrivaDorQ4Binding>inflateInternal(inflater, AppResources.layout.fragment_ko_letter_q4_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivaDorQ4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivaDorQ4Binding>inflateInternal(inflater, AppResources.layout.fragment_ko_letter_q4_fragment, null, false, component);
  }

  public static PrivaDorQ4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivaDorQ4Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_ko_letter_q4_fragment for the cast to PrivaDorQ4Binding to
    // hold.
    return (PrivaDorQ4Binding)bind(component, view, AppResources.layout.fragment_ko_letter_q4_fragment);
  }
}
