/*
 * Declares typed references to the views of the activity_ai_lesson layout and two bindable
 * variables, a DalvaLorVM and an AiMessageAdapter, for a generated subclass to fill in. The
 * subclass passes each view to the constructor in a fixed positional order and implements setVm
 * and setAdapter, while the getters here only read the stored fields. The static inflate overloads
 * load activity_ai_lesson through inflateInternal, and bind wraps an already inflated view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AiMessageAdapter;
import app.dalvalor.ui.DalvaLorVM;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.DotProgressBar;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.UIGuideView;
import com.dorsara.cn.widget.YSTextview;

/**
 * Binding for activity_ai_lesson, with the lesson's view model and message adapter as variables.
 */
public abstract class BaseLessonBinding extends ViewDataBinding {
  @NonNull
  public final View aiArchor;

  @NonNull
  public final LottieAnimationView aiImage;

  @NonNull
  public final ConstraintLayout aiNoticeLayout;

  @NonNull
  public final FrameLayout aiNoticeLayoutContainer;

  @NonNull
  public final YSTextview aiNoticeText;

  @NonNull
  public final AppCompatImageView aiNoticeTriangle;

  @NonNull
  public final ConstraintLayout continueLayout;

  @NonNull
  public final RCRelativeLayout controlLayout;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final DotProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewLayout;

  @NonNull
  public final Space speace;

  @NonNull
  public final Button tolastone;

  @NonNull
  public final UIGuideView uiGuideView;

  /**
   * Marked Bindable so that property-change notifications can refer to it; getVm reads it back.
   */
  @Bindable
  public DalvaLorVM mViewModel;

  /**
   * Read back by getAdapter and written by whatever implements setAdapter.
   */
  @Bindable
  public AiMessageAdapter mAdapter;

  /**
   * Arguments are positional, and lessonButton comes right after aiNoticeTriangle and before
   * continueLayout, which differs from the field declaration order. A subclass must therefore
   * follow this parameter list, not the field list.
   */
  public BaseLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aiArchor,
      LottieAnimationView aiImage,
      ConstraintLayout aiNoticeLayout,
      FrameLayout aiNoticeLayoutContainer,
      YSTextview aiNoticeText,
      AppCompatImageView aiNoticeTriangle,
      LessonButton lessonButton,
      ConstraintLayout continueLayout,
      RCRelativeLayout controlLayout,
      HeaderBar header,
      ConstraintLayout mainLayout,
      DotProgressBar progressBar,
      RecyclerView recyclerView,
      NestedScrollView scrollView,
      LinearLayout scrollViewLayout,
      Space speace,
      Button tolastone,
      UIGuideView uiGuideView) {
    // ViewDataBinding sizes its table of watched observables from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiArchor = aiArchor;
    this.aiImage = aiImage;
    this.aiNoticeLayout = aiNoticeLayout;
    this.aiNoticeLayoutContainer = aiNoticeLayoutContainer;
    this.aiNoticeText = aiNoticeText;
    this.aiNoticeTriangle = aiNoticeTriangle;
    this.lessonButton = lessonButton;
    this.continueLayout = continueLayout;
    this.controlLayout = controlLayout;
    this.header = header;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.scrollViewLayout = scrollViewLayout;
    this.speace = speace;
    this.tolastone = tolastone;
    this.uiGuideView = uiGuideView;
  }

  /**
   * Has no body here; the subclass decides how a new view model is stored and propagated to the
   * views.
   */
  public abstract void setVm(@Nullable DalvaLorVM vm);

  /**
   * Returns null until something has been stored in mViewModel.
   */
  @Nullable
  public DalvaLorVM getVm() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable AiMessageAdapter adapter);

  @Nullable
  public AiMessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated root is
   * added to root.
   */
  @NonNull
  public static BaseLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLessonBinding>inflateInternal(inflater, AppResources.layout.activity_ai_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and attaching it is left to the
    // caller.
    return ViewDataBinding.<BaseLessonBinding>inflateInternal(inflater, AppResources.layout.activity_ai_lesson, null, false, component);
  }

  public static BaseLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_ai_lesson; the cast relies on that layout id
    // mapping to this class.
    return (BaseLessonBinding)bind(component, view, AppResources.layout.activity_ai_lesson);
  }
}
