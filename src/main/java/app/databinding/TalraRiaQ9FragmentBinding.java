/*
 * Binds the fragment_ja_kana_q9_fragment layout, giving twelve final view fields and four bindable
 * variables. The variables are a KanaInputViewModel, an audio Callback and two ClickListener
 * instances for keys and tags. The constructor sets only the views, so all four variables start as
 * null. Their setters are abstract, so a concrete subclass decides how each value reaches the
 * layout, while each getter just returns the matching public field. As in the other bindings,
 * every factory ends in ViewDataBinding.bind or inflateInternal, using the default component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talraria.ui.BaseQuestionFragment;
import app.kana.lesson.KanaInputViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class TalraRiaQ9FragmentBinding extends ViewDataBinding {
  /**
   * Null until assigned. getQuestionVM returns the current value.
   */
  @Bindable
  public KanaInputViewModel mQuestionVM;

  @Bindable
  public BaseQuestionFragment.Callback mAudioCallback;

  /**
   * mKeyCallback and mTagCallback have the same type, so nothing in the type system stops one
   * listener from being stored in the other slot.
   */
  @Bindable
  public BaseQuestionFragment.ClickListener mKeyCallback;

  @Bindable
  public BaseQuestionFragment.ClickListener mTagCallback;

  @NonNull
  public final NoRippleAudioButton audioButton;

  @NonNull
  public final SemiSquareButton cardButton;

  /**
   * A ConstraintLayout Barrier is a helper, not a drawn widget. Its position follows the views it
   * references, so it is kept here only for layout lookups.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RCImageView image;

  @NonNull
  public final PowerFlowLayout inputLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PowerFlowLayout tagLayout;

  @NonNull
  public final YSTextview translation;

  /**
   * Typed as a plain View, so only the base View API is available through this field.
   */
  @NonNull
  public final View wallView;

  /**
   * All twelve view arguments are positional. inputLayout and tagLayout are both PowerFlowLayout,
   * so swapping them compiles but crosses the two fields.
   */
  public TalraRiaQ9FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRippleAudioButton audioButton, SemiSquareButton cardButton, Barrier barrier,
      LessonButton button, ConstraintLayout constraintLayout, RCImageView image,
      PowerFlowLayout inputLayout, RelativeLayout mainLayout, NestedScrollView scrollView,
      PowerFlowLayout tagLayout, YSTextview translation, View wallView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.cardButton = cardButton;
    this.barrier = barrier;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.inputLayout = inputLayout;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.tagLayout = tagLayout;
    this.translation = translation;
    this.wallView = wallView;
  }

  public static TalraRiaQ9FragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalraRiaQ9FragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_ja_kana_q9_fragment inflation. The result of bind is
    // cast to this class.
    return (TalraRiaQ9FragmentBinding) ViewDataBinding.bind(component, view, AppResources.layout.fragment_ja_kana_q9_fragment);
  }

  @NonNull
  public static TalraRiaQ9FragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalraRiaQ9FragmentBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching to root happens only when root is non-null and attachToRoot is true. The binding
    // wraps the inflated layout either way.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalraRiaQ9FragmentBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (TalraRiaQ9FragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ja_kana_q9_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TalraRiaQ9FragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach getRoot() before display.
    return (TalraRiaQ9FragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ja_kana_q9_fragment, null, false, component);
  }

  /**
   * Abstract, so a subclass provides the body. Null is accepted to clear the view model.
   */
  public abstract void setQuestionVM(@Nullable KanaInputViewModel questionVM);

  @Nullable
  public KanaInputViewModel getQuestionVM() {
    return mQuestionVM;
  }

  public abstract void setAudioCallback(@Nullable BaseQuestionFragment.Callback audioCallback);

  @Nullable
  public BaseQuestionFragment.Callback getAudioCallback() {
    return mAudioCallback;
  }

  /**
   * This takes the same ClickListener type as setTagCallback, so passing the tag listener here
   * compiles but wires it to the key slot.
   */
  public abstract void setKeyCallback(@Nullable BaseQuestionFragment.ClickListener keyCallback);

  @Nullable
  public BaseQuestionFragment.ClickListener getKeyCallback() {
    return mKeyCallback;
  }

  /**
   * Abstract, and it accepts null. Its argument type matches setKeyCallback, so callers must keep
   * the two listeners apart.
   */
  public abstract void setTagCallback(@Nullable BaseQuestionFragment.ClickListener tagCallback);

  @Nullable
  public BaseQuestionFragment.ClickListener getTagCallback() {
    // Returns the stored field, which is null before anything sets it.
    return mTagCallback;
  }
}
