/*
 * Holds typed references to the views of the fragment_double_kana_write layout and offers static
 * helpers that inflate that layout or bind an existing view to it. Each helper without a component
 * argument fetches DataBindingUtil's default component and hands off to the matching deprecated
 * helper. That helper calls ViewDataBinding with the layout id and casts the result to this type.
 * The constructor stores every view passed in, so the fields are ready as soon as an instance
 * exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.KanaDisplayLevelBtn;
import com.dorsara.cn.widget.KanaExamCharView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.LetterWritingGrid;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

/**
 * Abstract, so callers never construct it directly; they receive the instance ViewDataBinding
 * returns from the static helpers below.
 */
public abstract class DoubleKanaWriteBinding extends ViewDataBinding {

  /**
   * charView, charView2 and charViewContainer are separate final references; each is set once by
   * the constructor and never reassigned.
   */
  @NonNull
  public final KanaExamCharView charView;

  @NonNull
  public final KanaExamCharView charView2;

  @NonNull
  public final FrameLayout charViewContainer;

  @NonNull
  public final ConstraintLayout checkLayout;

  @NonNull
  public final KanaDisplayLevelBtn displayBtn;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LessonButton moreBtn;

  @NonNull
  public final LessonButton rightBtn;

  @NonNull
  public final FrameLayout showFirstBtn;

  @NonNull
  public final FrameLayout showSecondBtn;

  @NonNull
  public final YSTextview subTitle;

  @NonNull
  public final SemiSquareButton swipeBtn;

  @NonNull
  public final LetterWritingGrid title1;

  @NonNull
  public final LetterWritingGrid title2;

  @NonNull
  public final AudioButton wordAudio;

  /**
   * Arguments after _localFieldCount must arrive in the order of the assignments below; swapping
   * two views of the same type, such as title1 and title2 or moreBtn and rightBtn, compiles but
   * binds them to the wrong fields.
   */
  public DoubleKanaWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KanaExamCharView charView, KanaExamCharView charView2, FrameLayout charViewContainer,
      ConstraintLayout checkLayout, KanaDisplayLevelBtn displayBtn,
      ConstraintLayout mainLayout, LessonButton moreBtn, LessonButton rightBtn,
      FrameLayout showFirstBtn, FrameLayout showSecondBtn, YSTextview subTitle,
      SemiSquareButton swipeBtn, LetterWritingGrid title1, LetterWritingGrid title2,
      AudioButton wordAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charView = charView;
    this.charView2 = charView2;
    this.charViewContainer = charViewContainer;
    this.checkLayout = checkLayout;
    this.displayBtn = displayBtn;
    this.mainLayout = mainLayout;
    this.moreBtn = moreBtn;
    this.rightBtn = rightBtn;
    this.showFirstBtn = showFirstBtn;
    this.showSecondBtn = showSecondBtn;
    this.subTitle = subTitle;
    this.swipeBtn = swipeBtn;
    this.title1 = title1;
    this.title2 = title2;
    this.wordAudio = wordAudio;
  }

  /**
   * Inflates with no parent and without attaching, so the root view's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static DoubleKanaWriteBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static DoubleKanaWriteBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoubleKanaWriteBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if the binding built for fragment_double_kana_write is this class or a
    // subclass; otherwise it throws ClassCastException.
    return (DoubleKanaWriteBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_double_kana_write, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DoubleKanaWriteBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DoubleKanaWriteBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_double_kana_write, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from fragment_double_kana_write; it wraps that view rather
   * than inflating a new one.
   */
  public static DoubleKanaWriteBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoubleKanaWriteBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DoubleKanaWriteBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_double_kana_write);
  }
}
