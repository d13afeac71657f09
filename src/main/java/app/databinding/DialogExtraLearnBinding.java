/*
 * Gives typed, final references to the eight views of the dialog_extra_learn layout, among them a
 * gradient background, a done button, a close control with its rounded wrapper, two text views and
 * a selection view. The static inflate and bind factories each pass the dialog_extra_learn layout
 * id to ViewDataBinding and return its result as this type. Overloads without a component argument
 * fill in DataBindingUtil's default component before delegating, so every path meets in the same
 * ViewDataBinding call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.belvolia.view.BelvoLiaCommonSelectView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCRelativeLayout;

public abstract class DialogExtraLearnBinding extends ViewDataBinding {
  @NonNull
  public final GradientLayout bgGradient;

  @NonNull
  public final LessonButton btnDone;

  @NonNull
  public final View closeBtn;

  @NonNull
  public final RCRelativeLayout closeBtnFack;

  @NonNull
  public final TextView note;

  @NonNull
  public final BelvoLiaCommonSelectView selectView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topDecor;

  /**
   * The constructor only copies the arguments into fields in declaration order and does no view
   * lookup of its own. note and title are both TextView, so swapping those two arguments would
   * compile and bind the wrong views.
   */
  public DialogExtraLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientLayout bgGradient, LessonButton btnDone, View closeBtn,
      RCRelativeLayout closeBtnFack, TextView note, BelvoLiaCommonSelectView selectView,
      TextView title, ImageView topDecor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGradient = bgGradient;
    this.btnDone = btnDone;
    this.closeBtn = closeBtn;
    this.closeBtnFack = closeBtnFack;
    this.note = note;
    this.selectView = selectView;
    this.title = title;
    this.topDecor = topDecor;
  }

  @NonNull
  public static DialogExtraLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExtraLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves the top view with no layout params from a parent, which is the usual
    // LayoutInflater behaviour. A non-null root with attachToRoot true adds the tree to that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExtraLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExtraLearnBinding>inflateInternal(inflater, AppResources.layout.dialog_extra_learn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogExtraLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExtraLearnBinding>inflateInternal(inflater, AppResources.layout.dialog_extra_learn, null, false, component);
  }

  public static DialogExtraLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExtraLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here must match the one used by inflate, because ViewDataBinding picks the
    // binding by that id and the result is cast to this type.
    return (DialogExtraLearnBinding)bind(component, view, AppResources.layout.dialog_extra_learn);
  }
}
