/*
 * Binding for the fragment_ja_kana_q4_fragment layout, holding nine views such as an audio button,
 * an image, romaji and translation texts and an option list. It also holds three bindable
 * variables: an option adapter, an audio callback and a WordChoiceViewModel. A concrete subclass
 * implements the three setters, and the matching getters return the fields, which are null until
 * assigned. The static inflate and bind factories route through ViewDataBinding, filling in
 * DataBindingUtil's default component when the caller gives none.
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

import app.adapter.KanaFixHeightOptionAdapter;
import app.talraria.ui.BaseQuestionFragment;
import app.kana.lesson.WordChoiceViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class TalraRiaQ4FragmentBinding extends ViewDataBinding {
  @NonNull
  public final NoRippleAudioButton audioButton;

  @NonNull
  public final SemiSquareButton autoPlayCard;

  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final RCImageView rcImage;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final YSTextview romaji;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview translation;

  @Bindable
  public KanaFixHeightOptionAdapter mAdapter;

  /**
   * Its callback type is nested in BaseQuestionFragment. It is null until assigned and is read
   * back by getAudioCallback.
   */
  @Bindable
  public BaseQuestionFragment.Callback mAudioCallback;

  @Bindable
  public WordChoiceViewModel mQuestionVM;

  /**
   * Arguments are matched by position, and several names differ from their fields: auttonCard
   * becomes autoPlayCard, button becomes lessonButton, image becomes rcImage, main becomes
   * mainLayout, rv becomes recyclerView and trans becomes translation.
   */
  public TalraRiaQ4FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRippleAudioButton audioButton, SemiSquareButton auttonCard, LessonButton button,
      RCImageView image, RelativeLayout main, YSTextview romaji, RecyclerView rv,
      NestedScrollView scrollView, YSTextview trans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.autoPlayCard = auttonCard;
    this.lessonButton = button;
    this.rcImage = image;
    this.mainLayout = main;
    this.romaji = romaji;
    this.recyclerView = rv;
    this.scrollView = scrollView;
    this.translation = trans;
  }

  public abstract void setAdapter(@Nullable KanaFixHeightOptionAdapter adapter);

  @Nullable
  public KanaFixHeightOptionAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implemented by the subclass, and null is accepted.
   */
  public abstract void setAudioCallback(@Nullable BaseQuestionFragment.Callback audioCallback);

  @Nullable
  public BaseQuestionFragment.Callback getAudioCallback() {
    return mAudioCallback;
  }

  /**
   * Left to the subclass like the other setters, while getQuestionVM returns the field as it is.
   */
  public abstract void setQuestionVM(@Nullable WordChoiceViewModel questionVM);

  @Nullable
  public WordChoiceViewModel getQuestionVM() {
    return mQuestionVM;
  }

  @NonNull
  public static TalraRiaQ4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalraRiaQ4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the inflated root a child of root. false keeps it detached, with
    // root's layout parameters applied when root is non-null.
    return ViewDataBinding.<TalraRiaQ4FragmentBinding>inflateInternal(inflater,AppResources.layout.fragment_ja_kana_q4_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TalraRiaQ4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalraRiaQ4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated without parent layout parameters.
    return ViewDataBinding.<TalraRiaQ4FragmentBinding>inflateInternal(inflater,AppResources.layout.fragment_ja_kana_q4_fragment, null, false, component);
  }

  public static TalraRiaQ4FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalraRiaQ4FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ja_kana_q4_fragment layout, and the result is cast
    // to this type.
    return (TalraRiaQ4FragmentBinding)bind(component, view, AppResources.layout.fragment_ja_kana_q4_fragment);
  }
}
