/*
 * Exposes the views of the activity_kp_grammar_2 layout as final, non-null fields of an abstract
 * ViewDataBinding: the header, the scroll and content containers, the explanation and sentence
 * areas, a mastery label, a progress bar and a flow layout. Static inflate and bind methods route
 * through ViewDataBinding with that layout resource, and they supply
 * DataBindingUtil.getDefaultComponent when no component is given. A concrete subclass passes the
 * found views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.util.ui.GrammarExpainationView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.MasteryLabel;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class ActivityKpGrammarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton collectButton;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScrollLayout;

  @NonNull
  public final GradientLayout coverView;

  @NonNull
  public final GrammarExpainationView explainView;

  @NonNull
  public final LinearLayout explainLayout;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final MasteryLabel masteryLabel;

  @NonNull
  public final YSProgressBar progressBar;

  @NonNull
  public final LinearLayout sentenceLayout;

  @NonNull
  public final LinearLayout sentencesContainer;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View stepView;

  @NonNull
  public final YSTextview titleView;

  @NonNull
  public final YSTextview topicTitleView;

  @NonNull
  public final PowerFlowLayout wordPosLayout;

  /**
   * Arguments bind by position, and five LinearLayout, two RelativeLayout and two YSTextview
   * parameters share types, so reordering them compiles yet misroutes views. Several short
   * parameter names map to longer fields, such as collect to collectButton, main to mainLayout and
   * wordPos to wordPosLayout.
   */
  public ActivityKpGrammarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton collect, RelativeLayout contentContainer, LinearLayout contentLayout,
      NestedScrollView contentScrollLayout, GradientLayout cover,
      GrammarExpainationView explain, LinearLayout explainLayout, HeaderBar header,
      LinearLayout iconLayout, RelativeLayout main, MasteryLabel masteryLabel,
      YSProgressBar progressBar, LinearLayout sentenceLayout, LinearLayout sentencesContainer,
      View step, YSTextview title, YSTextview topicTitle,
      PowerFlowLayout wordPos) {
    // The superclass takes _localFieldCount to size its observed-field table before any view field
    // below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectButton = collect;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.contentScrollLayout = contentScrollLayout;
    this.coverView = cover;
    this.explainView = explain;
    this.explainLayout = explainLayout;
    this.headerBar = header;
    this.iconLayout = iconLayout;
    this.mainLayout = main;
    this.masteryLabel = masteryLabel;
    this.progressBar = progressBar;
    this.sentenceLayout = sentenceLayout;
    this.sentencesContainer = sentencesContainer;
    this.stepView = step;
    this.titleView = title;
    this.topicTitleView = topicTitle;
    this.wordPosLayout = wordPos;
  }

  @NonNull
  public static ActivityKpGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKpGrammarBinding inflate(@NonNull LayoutInflater inflater) {
    // On this one-argument path the root is null and attachToRoot is false, so the caller attaches
    // the returned root and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKpGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKpGrammarBinding>inflateInternal(inflater, R.layout.activity_kp_grammar_2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityKpGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource here is activity_kp_grammar_2, shared with the other inflateInternal call and
    // the bind call, so all three must change together.
    return ViewDataBinding.<ActivityKpGrammarBinding>inflateInternal(inflater, R.layout.activity_kp_grammar_2, root, attachToRoot, component);
  }

  public static ActivityKpGrammarBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must be inflated from activity_kp_grammar_2 so that it
    // matches the layout id passed to bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKpGrammarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKpGrammarBinding)ViewDataBinding.<ActivityKpGrammarBinding>bind(component, view, R.layout.activity_kp_grammar_2);
  }
}
