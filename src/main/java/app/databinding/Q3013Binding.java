/*
 * Gives typed access to the fourteen views of fragment_q3013 and one bound ButtonStateViewModel
 * held in vm. The constructor copies each view into a final field, nested containers included, so
 * callers reach children without lookups. setVm is left to a subclass to deliver the model to
 * bound expressions, and getVm only returns the field. All inflate and bind overloads end in
 * ViewDataBinding calls on AppResources.layout.fragment_q3013, using the default component when
 * none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.MotherLocaleTextView;
import quiz.viewmodel.ButtonStateViewModel;

/**
 * Views are stored as the types declared here. If the layout declared a different view class under
 * one of these ids, the constructor's arguments would no longer match.
 */
public abstract class Q3013Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseContainer;

  /**
   * Child of baseContainer under infoContainer; placed above button when the content is too tall.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Typed as ConstraintLayout, not LessonButton. The LessonButton in this layout is checkButton.
   */
  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final LessonButton checkButton;

  @NonNull
  public final MotherLocaleTextView hanzi;

  @NonNull
  public final ImageView headImage;

  /**
   * Child of baseContainer holding the component's texts; placed below topLayout when all fits.
   */
  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final TextView mnemonics;

  @NonNull
  public final TextView pinyin;

  @NonNull
  public final ConstraintLayout singleHint;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView trans;

  /**
   * Write through setVm, since assigning this public field directly bypasses the subclass setter.
   */
  @Bindable
  public ButtonStateViewModel vm;

  /**
   * button, singleHint and topLayout share the type ConstraintLayout. hintText, mnemonics, pinyin
   * and trans share TextView, and bottomContainer and infoContainer LinearLayout. Reordering those
   * arguments still compiles but wires the fields to the wrong views.
   */
  public Q3013Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseContainer, LinearLayout bottomContainer, ConstraintLayout button,
      LessonButton checkButton, MotherLocaleTextView hanzi, ImageView headImage,
      TextView hintText, LinearLayout infoContainer, FrameLayout mainFrame, TextView mnemonics,
      TextView pinyin, ConstraintLayout singleHint, ConstraintLayout topLayout, TextView trans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.bottomContainer = bottomContainer;
    this.button = button;
    this.checkButton = checkButton;
    this.hanzi = hanzi;
    this.headImage = headImage;
    this.hintText = hintText;
    this.infoContainer = infoContainer;
    this.mainFrame = mainFrame;
    this.mnemonics = mnemonics;
    this.pinyin = pinyin;
    this.singleHint = singleHint;
    this.topLayout = topLayout;
    this.trans = trans;
  }

  /**
   * Abstract, with null accepted. Each concrete binding for fragment_q3013 implements how the
   * model is applied.
   */
  public abstract void setVm(@Nullable ButtonStateViewModel vm);

  @Nullable
  public ButtonStateViewModel getVm() {
    return vm;
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, under the default component.
   */
  @NonNull
  public static Q3013Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q3013Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Q3013Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The single place in this class where the fixed layout id meets a caller-given root and
    // attachToRoot.
    return ViewDataBinding.<Q3013Binding>inflateInternal(inflater, AppResources.layout.fragment_q3013, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Q3013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Q3013Binding>inflateInternal(inflater, AppResources.layout.fragment_q3013, null, false, component);
  }

  public static Q3013Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q3013Binding bind(@NonNull View view, @Nullable Object component) {
    // For views already inflated from fragment_q3013. The generic ViewDataBinding result is cast
    // to Q3013Binding.
    return (Q3013Binding)bind(component, view, AppResources.layout.fragment_q3013);
  }
}
