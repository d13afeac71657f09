/*
 * Gives typed access to the four views of the activity_reading_squiz layout: a LessonButton named
 * continueBtn, an ImageView icon and two TextViews, info and title. No bindable variables are
 * declared. The one-argument and three-argument forms delegate to the component-taking forms with
 * DataBindingUtil's default component, and those pass the layout id to ViewDataBinding and cast
 * the result.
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

public abstract class ReadingSquizBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton continueBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matches field order; info and title are both TextView, so passing them swapped
   * would compile but bind the wrong views.
   */
  public ReadingSquizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton continueBtn, ImageView icon, TextView info, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.icon = icon;
    this.info = info;
    this.title = title;
  }

  @NonNull
  public static ReadingSquizBinding inflateView(@NonNull LayoutInflater inflater) {
    // Simplest form: no parent and the default component.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadingSquizBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingSquizBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the result is a detached tree.
    return (ReadingSquizBinding)ViewDataBinding.inflateInternal(
      inflater, AppResources.layout.activity_reading_squiz, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ReadingSquizBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ReadingSquizBinding)ViewDataBinding.inflateInternal(
      inflater, AppResources.layout.activity_reading_squiz, root, attachToRoot, component);
  }

  public static ReadingSquizBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingSquizBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing root view of activity_reading_squiz instead of inflating one.
    return (ReadingSquizBinding)bind(component, view, AppResources.layout.activity_reading_squiz);
  }
}
