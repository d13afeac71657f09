/*
 * Gives callers typed, final references to the twenty-one views of layout_check_panel, so they
 * need no lookups in the view tree. The constructor copies each view argument into its field once,
 * and nothing reassigns them afterwards. No layout variable is declared, so the binding holds no
 * data of its own; the fields and the factories are its whole interface. inflateView and
 * inflateViewWithRoot create a fresh tree, while bindView wraps a tree already built from this
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class CheckPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final AudioButton audioButton;

  @NonNull
  public final FrameLayout audioLayout;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final AppCompatImageView collapseArrow;

  @NonNull
  public final RCRelativeLayout collapseArrowLayout;

  @NonNull
  public final LinearLayout collapseAnswerContainer;

  @NonNull
  public final FrameLayout collapseBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LessonButton continueBtn;

  @NonNull
  public final View expandStep;

  @NonNull
  public final ImageButton feedbackLayout;

  @NonNull
  public final View functionAnchor;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final ImageButton kpEntryLayout;

  /**
   * Retry button of the panel. The layout keeps it gone; only a question that offers a retry
   * listens to it.
   */
  @NonNull
  public final LessonButton roundedButton;

  @NonNull
  public final ImageView tiedanIcon;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageButton videoplayLayout;

  /**
   * Views arrive by position, not by name. Several share a type: six LinearLayouts, two
   * FrameLayouts, three ImageButtons, two LessonButtons and two plain Views. Swapping two of them
   * still compiles and silently binds the wrong view.
   */
  public CheckPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerContainer, ImageView answerImage, AudioButton audioButton,
      FrameLayout audioLayout, LinearLayout body, AppCompatImageView callpseArrow,
      RCRelativeLayout callpseArrowLayout, LinearLayout collapseAnswerContainer,
      FrameLayout collapseBtn, LinearLayout contentLayout, LessonButton continueBtn,
      View expandStep, ImageButton feedbackLayout, View functionAchor, LinearLayout functionLayout,
      ImageButton kpEntryLayout, LessonButton roundedButton, ImageView tiedanIcon, YSTextview title,
      LinearLayout titleLayout, ImageButton videoplayLayout) {
    // The base class needs the super call first. The assignments below then pair each parameter
    // with its field one to one, and a final field left out would fail to compile. A new view has
    // to be added to the parameter list, the field list and this block together.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.answerImage = answerImage;
    this.audioButton = audioButton;
    this.audioLayout = audioLayout;
    this.body = body;
    // Parameters callpseArrow and callpseArrowLayout land in collapseArrow and
    // collapseArrowLayout, so a search by parameter name will not find these fields.
    this.collapseArrow = callpseArrow;
    this.collapseArrowLayout = callpseArrowLayout;
    this.collapseAnswerContainer = collapseAnswerContainer;
    this.collapseBtn = collapseBtn;
    this.contentLayout = contentLayout;
    this.continueBtn = continueBtn;
    this.expandStep = expandStep;
    this.feedbackLayout = feedbackLayout;
    // Likewise, functionAchor is stored as functionAnchor.
    this.functionAnchor = functionAchor;
    this.functionLayout = functionLayout;
    this.kpEntryLayout = kpEntryLayout;
    this.roundedButton = roundedButton;
    this.tiedanIcon = tiedanIcon;
    this.title = title;
    this.titleLayout = titleLayout;
    this.videoplayLayout = videoplayLayout;
  }

  @NonNull
  public static CheckPanelBinding inflateView(@NonNull LayoutInflater inflater) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, and
    // null if nothing was.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckPanelBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new panel is added to root. With false, root only lends its
    // layout parameters, and the caller adds the panel later.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckPanelBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Though deprecated, it is the target of inflateViewWithRoot, so it has to stay while that
    // factory does.
    return ViewDataBinding.<CheckPanelBinding>inflateInternal(inflater, AppResources.layout.layout_check_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckPanelBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the panel's root keeps default layout parameters instead of those a parent
    // would supply.
    return ViewDataBinding.<CheckPanelBinding>inflateInternal(inflater, AppResources.layout.layout_check_panel, null, false, component);
  }

  public static CheckPanelBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckPanelBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already tied to view if one exists, and otherwise builds one for
    // layout_check_panel. The cast assumes view's tree came from that layout.
    return (CheckPanelBinding)bind(component, view, AppResources.layout.layout_check_panel);
  }
}
