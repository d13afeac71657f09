/*
 * Binds the fragment_q3002 layout to thirteen typed view references and one bindable
 * ButtonStateViewModel, qvm. The constructor assigns the views once, and setQvm is abstract, so a
 * concrete subclass decides how a new model reaches the layout, while getQvm returns the stored
 * field. New trees come from the inflate overloads and existing ones are wrapped by bind. The
 * short overloads pass DataBindingUtil.getDefaultComponent() into the deprecated forms, so every
 * route ends at the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.MotherLocaleTextView;
import com.dorsara.cn.widget.RCRelativeLayout;

import quiz.viewmodel.ButtonStateViewModel;

public abstract class FragmentQ3002Binding extends ViewDataBinding {
  /**
   * Public and readable through getQvm, but writing it directly bypasses setQvm and whatever
   * update that setter performs.
   */
  @Bindable
  public ButtonStateViewModel qvm;

  @NonNull
  public final RelativeLayout baseContainer;
  @NonNull
  public final FrameLayout btnSpeaker;
  /**
   * Despite its name this is a ConstraintLayout, so a click listener on it covers the whole
   * container; the LessonButton is checkButton.
   */
  @NonNull
  public final ConstraintLayout button;
  @NonNull
  public final LessonButton checkButton;
  @NonNull
  public final MotherLocaleTextView hanzi;
  /**
   * LottieAnimationView extends ImageView, so this view can play Lottie animations as well as show
   * a plain image.
   */
  @NonNull
  public final LottieAnimationView headImage;
  @NonNull
  public final TextView intro1;
  @NonNull
  public final TextView intro2;
  @NonNull
  public final TextView pinyin;
  /**
   * RCRelativeLayout is the container type used here for replay; it is a separate view from
   * btnSpeaker and wordAudio.
   */
  @NonNull
  public final RCRelativeLayout replayBtn;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView trans;
  @NonNull
  public final AudioButton wordAudio;

  /**
   * Each parameter maps to the field of the same name; adding a view means adding both a final
   * field and an assignment here, or the class will not compile.
   */
  public FragmentQ3002Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout baseContainer, 
      FrameLayout btnSpeaker, ConstraintLayout button, LessonButton checkButton,
      MotherLocaleTextView hanzi, LottieAnimationView headImage, 
      TextView intro1, TextView intro2, TextView pinyin, RCRelativeLayout replayBtn,
      ConstraintLayout top, TextView trans, AudioButton wordAudio) {
    // The super call must come first, and _localFieldCount sizes ViewDataBinding's tracking of
    // observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.btnSpeaker = btnSpeaker;
    this.button = button;
    this.checkButton = checkButton;
    this.hanzi = hanzi;
    this.headImage = headImage;
    this.intro1 = intro1;
    this.intro2 = intro2;
    this.pinyin = pinyin;
    this.replayBtn = replayBtn;
    this.top = top;
    this.trans = trans;
    this.wordAudio = wordAudio;
  }

  @NonNull
  public static FragmentQ3002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ3002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQ3002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentQ3002Binding)inflateInternal(inflater, AppResources.layout.fragment_q3002, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQ3002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the returned view detached, for a caller that adds
    // it to a parent later.
    return (FragmentQ3002Binding)inflateInternal(inflater, AppResources.layout.fragment_q3002, null, false, component);
  }

  public static FragmentQ3002Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ3002Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_q3002 for the cast to this type to hold.
    return (FragmentQ3002Binding) bind(component, view, AppResources.layout.fragment_q3002);
  }

  /**
   * Accepts null; the effect of a null model on the views depends on the concrete subclass.
   */
  public abstract void setQvm(@Nullable ButtonStateViewModel qvm);
  
  @Nullable
  public ButtonStateViewModel getQvm() {
    return qvm;
  }
}
