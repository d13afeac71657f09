/*
 * Provides typed, final references to the views of fragment_q3025, which include single-word and
 * multiple-word component views, each with an expand-view counterpart, plus a bindable
 * ButtonStateViewModel named vm. Static helpers inflate that layout or bind a view already
 * inflated from it. The helpers without a component argument use DataBindingUtil's default
 * component and forward to deprecated variants that pass the fragment_q3025 id to ViewDataBinding
 * and cast the result. The getter reads mVm directly, while the abstract setter leaves storing and
 * refreshing to the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.belvolia.view.MutipleWordComponentExpandView;
import com.dorsara.cn.ui.belvolia.view.MutipleWordComponentView;
import com.dorsara.cn.ui.belvolia.view.SingleWordComponentExpandView;
import com.dorsara.cn.ui.belvolia.view.SingleWordComponentView;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.MotherLocaleTextView;
import com.dorsara.cn.widget.RCRelativeLayout;

import quiz.viewmodel.ButtonStateViewModel;

/**
 * The constructor takes twenty-seven views, one per final field, and many of them share a type, so
 * argument order at the call site decides which view each field holds.
 */
public abstract class Q3025Binding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final FrameLayout btnSpeaker;

  @NonNull
  public final LessonButton button;

  /**
   * cMeadingTitle, cMeaning and cTitle are fields distinct from meadingTitle, meaning and title
   * below; each of the six is assigned its own constructor argument.
   */
  @NonNull
  public final TextView cMeadingTitle;

  @NonNull
  public final TextView cMeaning;

  @NonNull
  public final MotherLocaleTextView cTitle;

  @NonNull
  public final RelativeLayout componentContainerBtn;

  @NonNull
  public final RelativeLayout componentLayout;

  @NonNull
  public final ConstraintLayout componentMain;

  @NonNull
  public final RCRelativeLayout expand;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView meadingTitle;

  @NonNull
  public final TextView meaning;

  @NonNull
  public final MutipleWordComponentView mutipleC;

  @NonNull
  public final MutipleWordComponentExpandView mutipleCExpand;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final TextView pron;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sentenceTitle;

  @NonNull
  public final SingleWordComponentView singleC;

  @NonNull
  public final SingleWordComponentExpandView singleCExpand;

  @NonNull
  public final TextView subPron;

  @NonNull
  public final MotherLocaleTextView title;

  @NonNull
  public final AudioButton wordAudio;

  /**
   * Public bindable view model; getVm returns it as stored, and writing it directly bypasses
   * setVm.
   */
  @Bindable
  public ButtonStateViewModel mVm;

  /**
   * Seven TextView parameters sit among the arguments: cMeadingTitle, cMeaning, meadingTitle,
   * meaning, pron, sentenceTitle and subPron. Reordering them at the call site compiles but puts
   * each view in the wrong field. The same holds for the MotherLocaleTextView pair cTitle and
   * title and for the three FrameLayouts baseContainer, btnSpeaker and pageContainer.
   */
  public Q3025Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, FrameLayout baseContainer, FrameLayout btnSpeaker,
      LessonButton button, TextView cMeadingTitle, TextView cMeaning,
      MotherLocaleTextView cTitle, RelativeLayout componentContainerBtn,
      RelativeLayout componentLayout, ConstraintLayout componentMain, RCRelativeLayout expand,
      GradientLayout gradient, LinearLayout infoLayout, ConstraintLayout mainLayout,
      TextView meadingTitle, TextView meaning, MutipleWordComponentView mutipleC,
      MutipleWordComponentExpandView mutipleCExpand, FrameLayout pageContainer, TextView pron,
      NestedScrollView scrollView, TextView sentenceTitle, SingleWordComponentView singleC,
      SingleWordComponentExpandView singleCExpand, TextView subPron, MotherLocaleTextView title,
      AudioButton wordAudio) {
    // ViewDataBinding receives the component, root and local field count first; the view fields
    // are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.baseContainer = baseContainer;
    this.btnSpeaker = btnSpeaker;
    this.button = button;
    this.cMeadingTitle = cMeadingTitle;
    this.cMeaning = cMeaning;
    this.cTitle = cTitle;
    this.componentContainerBtn = componentContainerBtn;
    this.componentLayout = componentLayout;
    this.componentMain = componentMain;
    this.expand = expand;
    this.gradient = gradient;
    this.infoLayout = infoLayout;
    this.mainLayout = mainLayout;
    this.meadingTitle = meadingTitle;
    this.meaning = meaning;
    this.mutipleC = mutipleC;
    this.mutipleCExpand = mutipleCExpand;
    this.pageContainer = pageContainer;
    this.pron = pron;
    this.scrollView = scrollView;
    this.sentenceTitle = sentenceTitle;
    this.singleC = singleC;
    this.singleCExpand = singleCExpand;
    this.subPron = subPron;
    this.title = title;
    this.wordAudio = wordAudio;
  }

  /**
   * Nullable argument; the concrete binding defines what happens to the views when the view model
   * changes.
   */
  public abstract void setVm(@Nullable ButtonStateViewModel vm);

  @Nullable
  public ButtonStateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static Q3025Binding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout params are not resolved.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q3025Binding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q3025Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Casting assumes the binding for fragment_q3025 is this class; a different type gives
    // ClassCastException.
    return (Q3025Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q3025, null, false, component);
  }

  @Deprecated
  @NonNull
  public static Q3025Binding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Q3025Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q3025, root, attachToRoot, component);
  }

  public static Q3025Binding bindView(@NonNull View view) {
    // For a view already inflated from fragment_q3025; it wraps that view with the default
    // component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q3025Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Applies the same cast assumption as the inflate helpers, this time to an existing view.
    return (Q3025Binding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_q3025);
  }
}
