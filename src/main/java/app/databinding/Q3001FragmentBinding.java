/*
 * Holds typed references to the views of the fragment_q3001 layout, including paired card, card
 * text and ExplodeView views, together with one bindable ButtonStateViewModel. The model is
 * written through setQvm, which a subclass implements, and read through getQvm. Static inflate
 * overloads funnel into ViewDataBinding.inflateInternal and bind overloads into the inherited
 * bind, both with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.ui.belvolia.view.ExplodeView;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.MotherLocaleTextView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.ButtonStateViewModel;

public abstract class Q3001FragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseContainer;

  @NonNull
  public final FrameLayout btnSpeaker;

  @NonNull
  public final ConstraintLayout button;

  /**
   * card1 with card1Text and card2 with card2Text form matching pairs; because the paired fields
   * share types, swapping their constructor arguments would not be caught at compile time.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final AppCompatTextView card1Text;

  @NonNull
  public final CardView card2;

  @NonNull
  public final AppCompatTextView card2Text;

  @NonNull
  public final LessonButton checkButton;

  @NonNull
  public final YSTextview choose;

  @NonNull
  public final ExplodeView explode1;

  @NonNull
  public final ExplodeView explode2;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final YSTextview guess;

  @NonNull
  public final MotherLocaleTextView hanzi;

  @NonNull
  public final LottieAnimationView headImage;

  @NonNull
  public final YSTextview mnemonics;

  /**
   * partView1 and partView2 are plain View, so any specific behaviour needs a cast.
   */
  @NonNull
  public final View partView1;

  @NonNull
  public final View partView2;

  @NonNull
  public final YSTextview pinyin;

  @NonNull
  public final RCRelativeLayout replayBtn;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final YSTextview trans;

  @NonNull
  public final AudioButton wordAudio;

  /**
   * Null until a model is stored; getQvm returns whatever this field holds.
   */
  @Bindable
  public ButtonStateViewModel qvm;

  /**
   * Twenty-three view arguments are assigned to fields in declaration order; many share a type
   * (YSTextview, CardView, ExplodeView, ConstraintLayout), so a misordered call compiles and binds
   * the wrong view.
   */
  public Q3001FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseContainer, FrameLayout btnSpeaker, ConstraintLayout button, CardView card1,
      AppCompatTextView card1Text, CardView card2, AppCompatTextView card2Text,
      LessonButton checkButton, YSTextview choose, ExplodeView explode1, ExplodeView explode2,
      GradientLayout gradient, YSTextview guess, MotherLocaleTextView hanzi,
      LottieAnimationView headImage, YSTextview mnemonics, View partView1, View partView2,
      YSTextview pinyin,
      RCRelativeLayout replayBtn, ConstraintLayout top, YSTextview trans, AudioButton wordAudio) {
    // The superclass constructor takes the component, root and local field count before any field
    // is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.btnSpeaker = btnSpeaker;
    this.button = button;
    this.card1 = card1;
    this.card1Text = card1Text;
    this.card2 = card2;
    this.card2Text = card2Text;
    this.checkButton = checkButton;
    this.choose = choose;
    this.explode1 = explode1;
    this.explode2 = explode2;
    this.gradient = gradient;
    this.guess = guess;
    this.hanzi = hanzi;
    this.headImage = headImage;
    this.mnemonics = mnemonics;
    this.partView1 = partView1;
    this.partView2 = partView2;
    this.pinyin = pinyin;
    this.replayBtn = replayBtn;
    this.top = top;
    this.trans = trans;
    this.wordAudio = wordAudio;
  }

  public abstract void setQvm(@Nullable ButtonStateViewModel qvm);

  @Nullable
  public ButtonStateViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static Q3001FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q3001FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with fragment_q3001; the component may be null.
   */
  @Deprecated
  @NonNull
  public static Q3001FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Q3001FragmentBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.fragment_q3001, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Q3001FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Q3001FragmentBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.fragment_q3001, null, false, component);
  }

  /**
   * Default-component variant for a view already inflated from fragment_q3001.
   */
  public static Q3001FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited bind result for fragment_q3001 to this type.
   */
  @Deprecated
  public static Q3001FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (Q3001FragmentBinding)bind(component, view, com.dorsara.cn.AppResources.layout.fragment_q3001);
  }
}
