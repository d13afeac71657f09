/*
 * Declares the abstract binding for the fragment_q5 layout. It holds twelve non-null view
 * references and one bindable WordViewModel2 in qvm, whose setter a concrete subclass supplies.
 * Every inflate overload ends in inflateInternal with that layout id, and both bind overloads
 * attach to a view that is already inflated. The variants without a component argument pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.MutiplePlainInputView;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.PowerFlowLayout;
import quiz.viewmodel.WordViewModel2;

public abstract class QuestionBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final RCImageView imageView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final MutiplePlainInputView inputLayout;

  @NonNull
  public final PowerFlowLayout keyboardLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final SemiSquareButton playButton;

  @NonNull
  public final NoRippleAudioButton playIcon;

  @NonNull
  public final YSTextview textView;

  @NonNull
  public final YSTextview titleView;

  @NonNull
  public final LinearLayout wrapper;

  /**
   * getQvm returns this field as it is, so it reads null until a value has been stored.
   */
  @Bindable
  public WordViewModel2 qvm;

  /**
   * Parameter names differ from the fields they fill: main goes to mainLayout, playBtn to
   * playButton, playBtnIcon to playIcon, text to textView, title to titleView and view to wrapper.
   * _localFieldCount is the number of observed fields reserved in the superclass.
   */
  public QuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, RelativeLayout controlLayout, RCImageView imageView,
      ConstraintLayout infoLayout, MutiplePlainInputView inputLayout,
      PowerFlowLayout keyboardLayout, RelativeLayout main, SemiSquareButton playBtn,
      NoRippleAudioButton playBtnIcon, YSTextview text, YSTextview title, LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.controlLayout = controlLayout;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.inputLayout = inputLayout;
    this.keyboardLayout = keyboardLayout;
    this.mainLayout = main;
    this.playButton = playBtn;
    this.playIcon = playBtnIcon;
    this.textView = text;
    this.titleView = title;
    this.wrapper = view;
  }

  /**
   * The concrete binding implements this and decides how a new view model reaches the views.
   */
  public abstract void setQvm(@Nullable WordViewModel2 qvm);

  @Nullable
  public WordViewModel2 getQvm() {
    return qvm;
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. In either case the binding is
    // what gets returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped, and the binding class that the library registers
    // for fragment_q5 is created and returned.
    return ViewDataBinding.<QuestionBinding>inflateInternal(inflater, AppResources.layout.fragment_q5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout parameters from the root of fragment_q5 are not resolved against any
    // container.
    return ViewDataBinding.<QuestionBinding>inflateInternal(inflater, AppResources.layout.fragment_q5, null, false, component);
  }

  public static QuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_q5 layout. The object the library finds for it is
    // cast to this type.
    return (QuestionBinding)bind(component, view, AppResources.layout.fragment_q5);
  }
}
