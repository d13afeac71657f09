/*
 * Declares the typed view fields and the lesson view model slot for the core lesson screen, and
 * gives static entry points that build one. The inflate overloads inflate activity_core_lesson and
 * return its binding, while bind wraps a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component and forward to the deprecated ones
 * that take it. Storing and applying the view model is left to the subclass through setVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import quiz.viewmodel.LessonViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CustomProgressBar;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.UIGuideView;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

/**
 * Binding for activity_core_lesson, with the lesson's view model as a variable.
 */
public abstract class CoreLessonBinding2 extends ViewDataBinding {
  @NonNull
  public final YSTextview fragmentName;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final TextView kpHintText;

  @NonNull
  public final RelativeLayout newKpHintLayout;

  @NonNull
  public final FrameLayout newKpIntro;

  @NonNull
  public final ImageView newKpTiedan;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final YSProgressBar progressMask;

  @NonNull
  public final FragmentContainerView questionContainer;

  @NonNull
  public final UIGuideView uiGuideView;

  /**
   * Marked bindable so it can be watched as a property; getVm returns this field as it stands,
   * which is null until something assigns it.
   */
  @Bindable
  public LessonViewModel vm;

  public CoreLessonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview fragmentName,
      HeaderBar header,
      TextView kpHintText,
      RelativeLayout newKpHintLayout,
      FrameLayout newKpIntro,
      ImageView newKpTiedan,
      CustomProgressBar progressBar,
      YSProgressBar progressMask,
      FragmentContainerView questionContainer,
      UIGuideView uiGuideView) {
    // Each view argument is stored as given into its final field, with no null check despite the
    // NonNull marks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentName = fragmentName;
    this.header = header;
    this.kpHintText = kpHintText;
    this.newKpHintLayout = newKpHintLayout;
    this.newKpIntro = newKpIntro;
    this.newKpTiedan = newKpTiedan;
    this.progressBar = progressBar;
    this.progressMask = progressMask;
    this.questionContainer = questionContainer;
    this.uiGuideView = uiGuideView;
  }

  public abstract void setVm(@Nullable LessonViewModel vm);

  @Nullable
  public LessonViewModel getVm() {
    return vm;
  }

  @NonNull
  public static CoreLessonBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoreLessonBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoreLessonBinding2>inflateInternal(inflater, AppResources.layout.activity_core_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static CoreLessonBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoreLessonBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is not added anywhere and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<CoreLessonBinding2>inflateInternal(inflater, AppResources.layout.activity_core_lesson, null, false, component);
  }

  public static CoreLessonBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoreLessonBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view goes to the base class's bind together with this layout's id, and the result is
    // cast to this type.
    return (CoreLessonBinding2)bind(component, view, AppResources.layout.activity_core_lesson);
  }
}
