/*
 * Holds typed references to the twenty-six views of activity_kp_word_2, among them a header bar, a
 * nested scroll view, several LinearLayout sections, image buttons, text views, an AudioButton and
 * a PowerFlowLayout. No variable is bindable here, so the class feeds data to nothing by itself;
 * it lets the owning code reach each view without a lookup by id. inflate builds the tree from
 * R.layout.activity_kp_word_2 and bind wraps a tree already built from it. Every overload without
 * a component passes DataBindingUtil.getDefaultComponent() through to the base class.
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
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.MasteryLabel;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.word.WordSecondaryInfoView;

public abstract class KpWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton collect;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScrollLayout;

  @NonNull
  public final GradientLayout cover;

  @NonNull
  public final ImageButton deleteNote;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MasteryLabel masteryLabel;

  @NonNull
  public final YSTextview noteContent;

  @NonNull
  public final LinearLayout noteIconLayout;

  @NonNull
  public final LinearLayout noteLayout;

  /**
   * noteStep, and step below, are typed only as View, so callers get no widget-specific methods on
   * them without a cast.
   */
  @NonNull
  public final View noteStep;

  @NonNull
  public final YSProgressBar progressBar;

  @NonNull
  public final WordSecondaryInfoView secondaryView;

  @NonNull
  public final LinearLayout sentenceLayout;

  @NonNull
  public final LinearLayout sentencesContainer;

  @NonNull
  public final View step;

  @NonNull
  public final YSTextview text;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final YSTextview topicTitle;

  @NonNull
  public final AudioButton wordAudio;

  @NonNull
  public final PowerFlowLayout wordPos;

  @NonNull
  public final YSTextview wordTrans;

  @NonNull
  public final ImageButton writeFirstNote;

  @NonNull
  public final ImageButton writeNew;

  /**
   * Parameters arrive in the same order as the fields are declared. Several neighbours share a
   * type, for example noteIconLayout and noteLayout are both LinearLayout, so a swapped argument
   * would still compile but wire the wrong view.
   */
  public KpWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton collect, LinearLayout contentLayout, NestedScrollView contentScrollLayout,
      GradientLayout cover, ImageButton deleteNote, HeaderBar header, LinearLayout iconLayout,
      RelativeLayout main, MasteryLabel masteryLabel, YSTextview noteContent,
      LinearLayout noteIconLayout, LinearLayout noteLayout, View noteStep,
      YSProgressBar progressBar, WordSecondaryInfoView sencondaryView,
      LinearLayout sentenceLayout, LinearLayout sentencesContainer, View step, YSTextview text,
      LinearLayout topicLayout, YSTextview topicTitle, AudioButton wordAudio,
      PowerFlowLayout wordPos, YSTextview wordTrans, ImageButton writeFirstNote,
      ImageButton writeNew) {
    // super runs first, as Java requires, handing the root and local field count to the base class
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.collect = collect;
    this.contentLayout = contentLayout;
    this.contentScrollLayout = contentScrollLayout;
    this.cover = cover;
    this.deleteNote = deleteNote;
    this.header = header;
    this.iconLayout = iconLayout;
    this.main = main;
    this.masteryLabel = masteryLabel;
    this.noteContent = noteContent;
    this.noteIconLayout = noteIconLayout;
    this.noteLayout = noteLayout;
    this.noteStep = noteStep;
    this.progressBar = progressBar;
    // The field secondaryView is filled from the parameter sencondaryView, so a search by the
    // field name alone will not find the constructor argument.
    this.secondaryView = sencondaryView;
    this.sentenceLayout = sentenceLayout;
    this.sentencesContainer = sentencesContainer;
    this.step = step;
    this.text = text;
    this.topicLayout = topicLayout;
    this.topicTitle = topicTitle;
    this.wordAudio = wordAudio;
    this.wordPos = wordPos;
    this.wordTrans = wordTrans;
    this.writeFirstNote = writeFirstNote;
    this.writeNew = writeNew;
  }

  public static KpWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static KpWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is activity_kp_word_2; a view built from any other layout yields a different
    // binding object, and this cast then throws ClassCastException.
    return (KpWordBinding)bind(component, view, R.layout.activity_kp_word_2);
  }

  @NonNull
  public static KpWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KpWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component, so this and the other
    // inflate forms all reach inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static KpWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (KpWordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_kp_word_2, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static KpWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the returned root has no layout params from
    // a parent until the caller adds it to a container.
    return (KpWordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_kp_word_2, null, false, component);
  }
}
