/*
 * Binds layout fragment_ko_letter_intercept, exposing six of its views as final fields and holding
 * one bindable InfoViewModel. The constructor only stores the views it receives, in parameter
 * order, so whoever builds the binding must pass them in the order of their fields. The model is
 * set through the abstract setVm of a concrete subclass and read back by getVm. inflateView and
 * bindView both end in overloads that pass this layout id to the library, and the shorter forms
 * add DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;
import lesson.viewmodel.InfoViewModel;

public abstract class PrivaDorInterceptBinding extends ViewDataBinding {

  @NonNull public final ImageView arrow;

  @NonNull public final LessonButton button;

  @NonNull public final YSTextview info;

  /**
   * speak is typed as RCRelativeLayout, a container, so views nested inside it are not fields here
   * and must be looked up from it.
   */
  @NonNull public final RCRelativeLayout speak;

  @NonNull public final YSTextview text;

  @NonNull public final ImageView tiedanImage;

  @Bindable
  public InfoViewModel vm;

  public PrivaDorInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LessonButton button, YSTextview info, RCRelativeLayout speak,
      YSTextview text, ImageView tiedanImage) {
    // The superclass receives the root view and local field count before any view field is
    // assigned, so every view field is still null while super runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.button = button;
    this.info = info;
    this.speak = speak;
    this.text = text;
    this.tiedanImage = tiedanImage;
  }

  public abstract void setVm(@Nullable InfoViewModel vm);

  @Nullable
  public InfoViewModel getVm() {
    return vm;
  }

  @NonNull
  public static PrivaDorInterceptBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivaDorInterceptBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivaDorInterceptBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrivaDorInterceptBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ko_letter_intercept, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivaDorInterceptBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PrivaDorInterceptBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ko_letter_intercept, null, false, component);
  }

  public static PrivaDorInterceptBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivaDorInterceptBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (PrivaDorInterceptBinding)bind(component, view, AppResources.layout.fragment_ko_letter_intercept);
  }
}
