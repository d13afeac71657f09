/*
 * Holds typed references to the views of the activity_char_lesson_word_detail layout: the header,
 * the scrollable content, the word text and translation, the audio and mastery widgets, and the
 * stroke and component areas. It declares no bindable variables. An instance comes either from
 * inflating that resource through ViewDataBinding.inflateInternal or from wrapping an already
 * inflated root with bind. The non-deprecated factories forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept a component, so
 * every path ends in one of those two library calls.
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.belvolia.view.MutipleWordComponentExpandView;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.MasteryLabel;
import com.dorsara.cn.widget.MotherLocaleTextView;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class BelvoLiaWordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton collect;

  @NonNull
  public final MutipleWordComponentExpandView compoentsView;

  @NonNull
  public final LinearLayout componentsLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScrollLayout;

  @NonNull
  public final GradientLayout cover;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final YSTextview hiragana;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MasteryLabel masteryLabel;

  @NonNull
  public final YSProgressBar progressBar;

  /**
   * Typed only as View, so callers who need more than the base View API must cast it.
   */
  @NonNull
  public final View step;

  @NonNull
  public final PowerFlowLayout strokeLayout;

  @NonNull
  public final LinearLayout strokesLayout;

  @NonNull
  public final YSTextview subProns;

  @NonNull
  public final MotherLocaleTextView text;

  @NonNull
  public final AudioButton wordAudio;

  @NonNull
  public final PowerFlowLayout wordPos;

  @NonNull
  public final YSTextview wordTrans;

  @NonNull
  public final ImageButton write;

  /**
   * Arguments are assigned purely by position, and several share a type: collect and write are
   * both ImageButton, there are four LinearLayouts, three YSTextviews and two PowerFlowLayouts.
   * Swapping two of them in the caller still compiles but wires the wrong view to a field.
   */
  public BelvoLiaWordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton collect, MutipleWordComponentExpandView compoentsView,
      LinearLayout componentsLayout, LinearLayout contentLayout,
      NestedScrollView contentScrollLayout, GradientLayout cover, HeaderBar header,
      YSTextview hiragana, LinearLayout iconLayout, RelativeLayout main, MasteryLabel masteryLabel,
      YSProgressBar progressBar, View step, PowerFlowLayout strokeLayout, LinearLayout strokesLayout,
      YSTextview subProns, MotherLocaleTextView text, AudioButton wordAudio,
      PowerFlowLayout wordPos, YSTextview wordTrans, ImageButton write) {
    // Java requires the superclass call first. _localFieldCount is handed on unchanged, and the
    // rest of the constructor only stores view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.collect = collect;
    this.compoentsView = compoentsView;
    this.componentsLayout = componentsLayout;
    this.contentLayout = contentLayout;
    this.contentScrollLayout = contentScrollLayout;
    this.cover = cover;
    this.header = header;
    this.hiragana = hiragana;
    this.iconLayout = iconLayout;
    this.main = main;
    this.masteryLabel = masteryLabel;
    this.progressBar = progressBar;
    this.step = step;
    this.strokeLayout = strokeLayout;
    this.strokesLayout = strokesLayout;
    this.subProns = subProns;
    this.text = text;
    this.wordAudio = wordAudio;
    this.wordPos = wordPos;
    this.wordTrans = wordTrans;
    this.write = write;
  }

  /**
   * Inflates with no parent, so the returned root carries no container layout params until it is
   * added somewhere.
   */
  @NonNull
  public static BelvoLiaWordDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a non-null root lets the layout's root attributes be resolved against it even when
   * attachToRoot is false. With true, the inflated tree also becomes a child of root.
   */
  @NonNull
  public static BelvoLiaWordDetailBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but it is where both inflate overloads end. The component may be null.
   */
  @Deprecated
  @NonNull
  public static BelvoLiaWordDetailBinding inflateViewAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_char_lesson_word_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BelvoLiaWordDetailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_char_lesson_word_detail, null, false, component);
  }

  /**
   * Wraps a view tree inflated without this class. The cast in bindViewWithComponent assumes the
   * view is the root of activity_char_lesson_word_detail.
   */
  public static BelvoLiaWordDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelvoLiaWordDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BelvoLiaWordDetailBinding)bind(component, view, AppResources.layout.activity_char_lesson_word_detail);
  }
}
