/*
 * Gives typed access to the twenty-five views of the activity_kp_grammar layout. These are a
 * header and title, a collect button, a mastery ring with its text, a progress bar, a scrollable
 * content area with explanation and sentence sections, and a topic block with icon, background and
 * title. The views are final fields set once by the constructor, and the class adds no logic of
 * its own. The static inflate overloads create a binding from the layout through the library's
 * inflateInternal, and the bind overloads attach one to an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.HeaderBar;
import app.ui.widget.MasteryRingView;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class KpGrammarBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout additionalLayout;

  @NonNull
  public final ImageButton collectButton;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScrollLayout;

  @NonNull
  public final GradientLayout cover;

  @NonNull
  public final YSTextview explain;

  @NonNull
  public final LinearLayout explainLayout;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final RelativeLayout main;

  /**
   * masteryBar's type comes from app.ui.widget, unlike the other custom widgets here, which are
   * imported from com.dorsara.cn.widget.
   */
  @NonNull
  public final MasteryRingView masteryBar;

  @NonNull
  public final ConstraintLayout masteryContainer;

  @NonNull
  public final LinearLayout masteryLayout;

  @NonNull
  public final YSTextview masteryText;

  @NonNull
  public final YSProgressBar progressBar;

  @NonNull
  public final LinearLayout sentenceLayout;

  @NonNull
  public final LinearLayout sentencesContainer;

  /**
   * step is typed only as View, so anything beyond generic View calls needs a cast.
   */
  @NonNull
  public final View step;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final ImageView topic;

  @NonNull
  public final RCImageView topicBg;

  @NonNull
  public final RelativeLayout topicIcon;

  @NonNull
  public final FrameLayout topicLayout;

  @NonNull
  public final YSTextview topicTitle;

  /**
   * Twenty-five views follow the three base-class arguments in field order. The parameter collect
   * fills collectButton, and every other parameter shares its field's name. Six LinearLayouts,
   * four YSTextviews and three RelativeLayouts share types, so swapping two of them in a call
   * still compiles but stores the views under the wrong fields.
   */
  public KpGrammarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout additionalLayout, ImageButton collect, RelativeLayout contentContainer,
      LinearLayout contentLayout, NestedScrollView contentScrollLayout, GradientLayout cover,
      YSTextview explain, LinearLayout explainLayout, HeaderBar header, LinearLayout iconLayout,
      RelativeLayout main, MasteryRingView masteryBar, ConstraintLayout masteryContainer,
      LinearLayout masteryLayout, YSTextview masteryText, YSProgressBar progressBar,
      LinearLayout sentenceLayout, LinearLayout sentencesContainer, View step, YSTextview title,
      ImageView topic, RCImageView topicBg, RelativeLayout topicIcon, FrameLayout topicLayout,
      YSTextview topicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalLayout = additionalLayout;
    this.collectButton = collect;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.contentScrollLayout = contentScrollLayout;
    this.cover = cover;
    this.explain = explain;
    this.explainLayout = explainLayout;
    this.header = header;
    this.iconLayout = iconLayout;
    this.main = main;
    this.masteryBar = masteryBar;
    this.masteryContainer = masteryContainer;
    this.masteryLayout = masteryLayout;
    this.masteryText = masteryText;
    this.progressBar = progressBar;
    this.sentenceLayout = sentenceLayout;
    this.sentencesContainer = sentencesContainer;
    this.step = step;
    this.title = title;
    this.topic = topic;
    this.topicBg = topicBg;
    this.topicIcon = topicIcon;
    this.topicLayout = topicLayout;
    this.topicTitle = topicTitle;
  }

  @NonNull
  public static KpGrammarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives back an unattached hierarchy, whose root the
    // caller must place itself.
    return (KpGrammarBinding)inflateInternal(inflater, AppResources.layout.activity_kp_grammar, null, false, component);
  }

  @NonNull
  public static KpGrammarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpGrammarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated root, and attachToRoot true also adds
    // the hierarchy to it.
    return (KpGrammarBinding)inflateInternal(inflater, AppResources.layout.activity_kp_grammar, root, attachToRoot, component);
  }

  public static KpGrammarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KpGrammarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_kp_grammar; the cast expects that layout's root.
    return (KpGrammarBinding)bind(component, view, AppResources.layout.activity_kp_grammar);
  }
}
