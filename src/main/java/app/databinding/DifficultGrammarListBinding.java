/*
 * Holds typed references to the nine views of difficult_grammar_list_fragment and one bindable
 * GrammarReviewViewModel. An instance comes from inflate, which builds the tree from that layout,
 * or from bind, which wraps a view already built from it. Overloads without a component pass along
 * DataBindingUtil.getDefaultComponent(). Callers then hand the view model to setVm, which the
 * concrete subclass implements, while code can still reach each view directly through its final
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.review2.GrammarReviewViewModel;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class DifficultGrammarListBinding extends ViewDataBinding {
  @NonNull
  public final GradientLayout bottomGradient;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final AppCompatImageView noWordIcon;

  @NonNull
  public final YSTextview noWordTitle;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final LessonButton reviewBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DorsaRaCardView settingBtn;

  @NonNull
  public final ConstraintLayout voidCover;

  /**
   * Set only through setVm; before that call both vm and getVm are null.
   */
  @Bindable
  public GrammarReviewViewModel vm;

  /**
   * The constructor takes the RecyclerView as rv and stores it in recyclerView; the remaining
   * parameters map one to one onto fields of the same name.
   */
  public DifficultGrammarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientLayout bottomGradient, FrameLayout listLayout, AppCompatImageView noWordIcon,
      YSTextview noWordTitle, YSProgressBar progress, LessonButton reviewBtn, RecyclerView rv,
      DorsaRaCardView settingBtn, ConstraintLayout voidCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradient = bottomGradient;
    this.listLayout = listLayout;
    this.noWordIcon = noWordIcon;
    this.noWordTitle = noWordTitle;
    this.progress = progress;
    this.reviewBtn = reviewBtn;
    this.recyclerView = rv;
    this.settingBtn = settingBtn;
    this.voidCover = voidCover;
  }

  public abstract void setVm(@Nullable GrammarReviewViewModel vm);

  @Nullable
  public GrammarReviewViewModel getVm() {
    return vm;
  }

  public static DifficultGrammarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DifficultGrammarListBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.difficult_grammar_list_fragment ties this binding to that layout; passing a view
    // built from some other layout makes the cast throw ClassCastException.
    return (DifficultGrammarListBinding)bind(component, view, R.layout.difficult_grammar_list_fragment);
  }

  @NonNull
  public static DifficultGrammarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DifficultGrammarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path ends in inflateInternal with
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DifficultGrammarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DifficultGrammarListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.difficult_grammar_list_fragment, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DifficultGrammarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no layout params from a parent are applied to the
    // returned root.
    return (DifficultGrammarListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.difficult_grammar_list_fragment, null, false, component);
  }
}
