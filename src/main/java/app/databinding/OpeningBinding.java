/*
 * Binds the cl_opening layout, exposing its chapter, pic and title views plus a bindable
 * ComicChapterState in vm. Instances come from inflating the layout or binding an existing view,
 * both routed through ViewDataBinding with the cl_opening id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lesson.panel.ComicChapterState;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class OpeningBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview chapter;

  @NonNull
  public final AppCompatImageView pic;

  @NonNull
  public final YSTextview title;

  /**
   * The constructor never assigns this, so it stays null until set; getVm returns it as is, and
   * setVm is abstract, so the implementing class decides how vm is stored and when views refresh.
   */
  @Bindable
  public ComicChapterState vm;

  /**
   * chapter and title are both YSTextview, so only argument order keeps them apart.
   */
  public OpeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview chapter, AppCompatImageView pic, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapter = chapter;
    this.pic = pic;
    this.title = title;
  }

  public abstract void setVm(@Nullable ComicChapterState vm);

  @Nullable
  public ComicChapterState getVm() {
    return vm;
  }

  /**
   * Falls through to the deprecated component overload with the default component, giving a root
   * view with no parent.
   */
  @NonNull
  public static OpeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpeningBinding>inflateInternal(inflater, AppResources.layout.cl_opening, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OpeningBinding>inflateInternal(inflater, AppResources.layout.cl_opening, null, false, component);
  }

  /**
   * The cast fails with ClassCastException if the base bind returns a binding of another class.
   */
  public static OpeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpeningBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpeningBinding)bind(component, view, AppResources.layout.cl_opening);
  }
}
