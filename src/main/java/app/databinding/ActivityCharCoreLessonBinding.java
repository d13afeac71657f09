/*
 * Gives typed access to the views of the activity_char_core_lesson layout: a lesson button, a
 * finish image and two text views. An instance comes either from one of the static inflate
 * overloads, which inflate the layout, or from bind, which wraps a view that is already inflated.
 * Both paths end in ViewDataBinding, which builds the concrete binding and passes the found views
 * to the constructor.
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
import com.dorsara.cn.widget.LessonButton;

public abstract class ActivityCharCoreLessonBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton continueBtn;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Each reference is stored once in a final field, so it cannot be swapped later. tv1 becomes
   * firstText and tv2 becomes secondText, so the argument order decides which text view is which.
   */
  public ActivityCharCoreLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton continueBtn, ImageView ivFinish, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.ivFinish = ivFinish;
    this.firstText = tv1;
    this.secondText = tv2;
  }

  @NonNull
  public static ActivityCharCoreLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCharCoreLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCharCoreLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed here, so every inflate overload always produces this layout.
    // If attachToRoot is true, root receives the inflated view.
    return ViewDataBinding.<ActivityCharCoreLessonBinding>inflateInternal(inflater, AppResources.layout.activity_char_core_lesson, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCharCoreLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCharCoreLessonBinding>inflateInternal(inflater, AppResources.layout.activity_char_core_lesson, null, false, component);
  }

  public static ActivityCharCoreLessonBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharCoreLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, and the cast holds only if the view
    // really carries this layout.
    return (ActivityCharCoreLessonBinding)bind(component, view, AppResources.layout.activity_char_core_lesson);
  }
}
