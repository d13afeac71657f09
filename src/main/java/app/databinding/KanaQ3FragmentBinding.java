/*
 * Gives typed access to the views of fragment_ja_kana_q3_fragment and carries three bindable
 * values: a MatchViewModel in questionVM, and separate ClickListener callbacks for the left and
 * right sides. Each setter is abstract, so a concrete subclass must store the value and update the
 * layout, while the getters only return the fields. Instances come from inflate, which creates the
 * view tree, or from bind, which attaches to an existing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talraria.ui.BaseQuestionFragment;
import app.kana.lesson.MatchViewModel;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;

public abstract class KanaQ3FragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgContainer;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View step;

  /**
   * Bindable fields start null, so getLeftCallback and getRightCallback can return null until
   * something assigns them, and callers should check for it.
   */
  @Bindable
  public BaseQuestionFragment.ClickListener leftCallback;

  @Bindable
  public MatchViewModel questionVM;

  @Bindable
  public BaseQuestionFragment.ClickListener rightCallback;

  /**
   * All ten views arrive already found. The parameter order must match what the subclass passes,
   * because several views share a type, such as LinearLayout and FrameLayout, and a swap would
   * still compile.
   */
  public KanaQ3FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgContainer, LessonButton button, ConstraintLayout constraintLayout,
      GradientLayout gradient, FrameLayout itemContainer, LinearLayout leftContainer,
      FrameLayout main, LinearLayout rightContainer, NestedScrollView scrollView, View step) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.gradient = gradient;
    this.itemContainer = itemContainer;
    this.leftContainer = leftContainer;
    this.main = main;
    this.rightContainer = rightContainer;
    this.scrollView = scrollView;
    this.step = step;
  }

  /**
   * The left and right listeners are separate variables, so setting one leaves the other as it
   * was.
   */
  public abstract void setLeftCallback(
      @Nullable BaseQuestionFragment.ClickListener leftCallback);

  @Nullable
  public BaseQuestionFragment.ClickListener getLeftCallback() {
    return leftCallback;
  }

  /**
   * questionVM holds the MatchViewModel for the layout; the annotation allows null, and how null
   * is handled depends on the subclass.
   */
  public abstract void setQuestionVM(@Nullable MatchViewModel questionVM);

  @Nullable
  public MatchViewModel getQuestionVM() {
    return questionVM;
  }

  public abstract void setRightCallback(
      @Nullable BaseQuestionFragment.ClickListener rightCallback);

  @Nullable
  public BaseQuestionFragment.ClickListener getRightCallback() {
    return rightCallback;
  }

  @NonNull
  public static KanaQ3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KanaQ3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KanaQ3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ja_kana_q3_fragment. With attachToRoot true the new tree is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<KanaQ3FragmentBinding>inflateInternal(inflater, R.layout.fragment_ja_kana_q3_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KanaQ3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KanaQ3FragmentBinding>inflateInternal(inflater, R.layout.fragment_ja_kana_q3_fragment, null, false, component);
  }

  public static KanaQ3FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KanaQ3FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_ja_kana_q3_fragment so the library can
    // match it to this binding type.
    return (KanaQ3FragmentBinding)bind(component, view, R.layout.fragment_ja_kana_q3_fragment);
  }
}
