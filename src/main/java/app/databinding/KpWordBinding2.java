/*
 * Wraps the activity_kp_word layout in KpWordBinding2, a holder of twenty-six final view
 * references with no bindable variables. The class name and the layout name differ, so code
 * looking for this layout must use this class. Callers inflate a new tree or bind an existing
 * view. The short overloads supply DataBindingUtil's default component and pass through to the
 * overloads that take one, and every path passes the same layout id. Once built, the holder only
 * gives typed access to the views; it stores no model state.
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
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.HeaderBar;
import app.ui.widget.MasteryRingView;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.WordLayout;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class KpWordBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout additionalLayout;

  /**
   * The constructor parameter for this field is named collect.
   */
  @NonNull
  public final ImageButton collectButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScrollLayout;

  @NonNull
  public final GradientLayout cover;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final RelativeLayout main;

  /**
   * This field is typed as MasteryRingView from app.ui.widget, unlike most custom widgets here,
   * which come from com.dorsara.cn.widget.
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
   * This field is typed only as View, so reaching any subclass-specific method needs a cast.
   */
  @NonNull
  public final View step;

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

  @NonNull
  public final AudioButton wordAudio;

  @NonNull
  public final WordLayout wordLayout;

  @NonNull
  public final PowerFlowLayout wordPos;

  @NonNull
  public final YSTextview wordTrans;

  /**
   * The twenty-six views follow the three base arguments in the order of the fields. Several
   * neighbouring slots share a type (LinearLayout, FrameLayout, YSTextview, RelativeLayout), so a
   * swapped argument still compiles but sends a view to the wrong field. The parameter collect is
   * stored as collectButton.
   */
  public KpWordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout additionalLayout, ImageButton collect, ConstraintLayout contentContainer,
      LinearLayout contentLayout, NestedScrollView contentScrollLayout, GradientLayout cover,
      HeaderBar header, LinearLayout iconLayout, RelativeLayout main, MasteryRingView masteryBar,
      ConstraintLayout masteryContainer, LinearLayout masteryLayout, YSTextview masteryText,
      YSProgressBar progressBar, LinearLayout sentenceLayout, LinearLayout sentencesContainer,
      View step, ImageView topic, RCImageView topicBg, RelativeLayout topicIcon,
      FrameLayout topicLayout, YSTextview topicTitle, AudioButton wordAudio, WordLayout wordLayout,
      PowerFlowLayout wordPos, YSTextview wordTrans) {
    // The base constructor must run first, as Java requires, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalLayout = additionalLayout;
    this.collectButton = collect;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.contentScrollLayout = contentScrollLayout;
    this.cover = cover;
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
    this.topic = topic;
    this.topicBg = topicBg;
    this.topicIcon = topicIcon;
    this.topicLayout = topicLayout;
    this.topicTitle = topicTitle;
    this.wordAudio = wordAudio;
    this.wordLayout = wordLayout;
    this.wordPos = wordPos;
    this.wordTrans = wordTrans;
  }

  /**
   * This builds a detached tree: the call leads to inflateInternal(inflater, activity_kp_word,
   * null, false, defaultComponent).
   */
  @NonNull
  public static KpWordBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the tree is added to root at once. With false, root only provides
   * layout parameters.
   */
  @NonNull
  public static KpWordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpWordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here, shared with the other overloads, decides which XML is inflated.
    return ViewDataBinding.<KpWordBinding2>inflateInternal(inflater, AppResources.layout.activity_kp_word, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KpWordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KpWordBinding2>inflateInternal(inflater, AppResources.layout.activity_kp_word, null, false, component);
  }

  public static KpWordBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KpWordBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_kp_word inflation, since the result is cast to
    // KpWordBinding2.
    return (KpWordBinding2)bind(component, view, AppResources.layout.activity_kp_word);
  }
}
