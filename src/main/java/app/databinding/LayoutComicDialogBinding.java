/*
 * Collects typed references to every view of the layout_comic_dialog layout, among them the comic
 * image, the dialog and translation layouts, two flow layouts for sentences, audio buttons, a
 * loading animation and two guidelines. It declares no bindable variables, so it only gives direct
 * access to views and leaves all content to the caller. Overloads without a component use
 * DataBindingUtil's default component and delegate. The component-taking overloads pass
 * AppResources.layout.layout_comic_dialog to ViewDataBinding and cast the result to this abstract
 * type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.comic.ComicDialogLayout;
import com.dorsara.cn.widget.comic.ComicTransView;

public abstract class LayoutComicDialogBinding extends ViewDataBinding {

  /**
   * audioArchor, comicDialogArchor and transAudioArchor are typed only as View, so code using them
   * has no widget-specific methods available.
   */
  @NonNull
  public final View audioArchor;

  @NonNull
  public final NoRippleAudioButton audioButton;

  @NonNull
  public final FrameLayout audioButtonLayout;

  @NonNull
  public final View comicDialogArchor;

  @NonNull
  public final AppCompatImageView comicPic;

  @NonNull
  public final ComicDialogLayout dialogLayout;

  @NonNull
  public final NoRippleAudioButton insideAudioBtn;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * quater3Guide and quaterGuide are ConstraintLayout Guideline objects; their positions come from
   * the layout, not from this class.
   */
  @NonNull
  public final Guideline quater3Guide;

  @NonNull
  public final Guideline quaterGuide;

  @NonNull
  public final FrameLayout questionLayout;

  @NonNull
  public final PowerFlowLayout sentenceLayout;

  @NonNull
  public final PowerFlowLayout sentenceLayoutTrans;

  @NonNull
  public final View transAudioArchor;

  @NonNull
  public final ComicTransView transLayout;

  @NonNull
  public final YSTextview transTxt;

  /**
   * The seventeen views follow the three base arguments in alphabetical field order, and each is
   * stored under its own name. Several share a type: the three View anchors, the two
   * NoRippleAudioButton fields, the two guidelines, the two FrameLayout fields and the two
   * PowerFlowLayout fields. Swapping any such pair still compiles but puts views in the wrong
   * fields, so a subclass must keep this order exactly.
   */
  public LayoutComicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View audioArchor, NoRippleAudioButton audioButton, FrameLayout audioButtonLayout,
      View comicDialogArchor, AppCompatImageView comicPic, ComicDialogLayout dialogLayout,
      NoRippleAudioButton insideAudioBtn, LottieAnimationView loading,
      ConstraintLayout mainContainer, Guideline quater3Guide, Guideline quaterGuide,
      FrameLayout questionLayout, PowerFlowLayout sentenceLayout,
      PowerFlowLayout sentenceLayoutTrans, View transAudioArchor, ComicTransView transLayout,
      YSTextview transTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioArchor = audioArchor;
    this.audioButton = audioButton;
    this.audioButtonLayout = audioButtonLayout;
    this.comicDialogArchor = comicDialogArchor;
    this.comicPic = comicPic;
    this.dialogLayout = dialogLayout;
    this.insideAudioBtn = insideAudioBtn;
    this.loading = loading;
    this.mainContainer = mainContainer;
    this.quater3Guide = quater3Guide;
    this.quaterGuide = quaterGuide;
    this.questionLayout = questionLayout;
    this.sentenceLayout = sentenceLayout;
    this.sentenceLayoutTrans = sentenceLayoutTrans;
    this.transAudioArchor = transAudioArchor;
    this.transLayout = transLayout;
    this.transTxt = transTxt;
  }

  public static LayoutComicDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComicDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_comic_dialog.
    return (LayoutComicDialogBinding)ViewDataBinding.bind(component, view, AppResources.layout.layout_comic_dialog);
  }

  @NonNull
  public static LayoutComicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog to root; false uses root only for layout parameters.
    return (LayoutComicDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_comic_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutComicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the dialog view without a parent.
    return (LayoutComicDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_comic_dialog, null, false, component);
  }
}
