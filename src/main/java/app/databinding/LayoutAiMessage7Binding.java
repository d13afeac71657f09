/*
 * Wraps the layout_ai_message_7 layout, exposing its single RightDialogView and a bindable
 * GuideItem field named m7vm, with static helpers that inflate the layout or bind to an existing
 * view. The component-free overloads fetch DataBindingUtil's default component and forward to the
 * component-taking ones, which pass the layout id to ViewDataBinding and cast the result to this
 * abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dalvalor.ui.GuideItem;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RightDialogView;

public abstract class LayoutAiMessage7Binding extends ViewDataBinding {

  @NonNull
  public final RightDialogView rightDialog;

  @Bindable
  public GuideItem m7vm;

  public LayoutAiMessage7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RightDialogView rightDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDialog = rightDialog;
  }

  /**
   * Abstract setter: a concrete subclass decides how a new GuideItem updates rightDialog; getM7vm
   * returns the field as it stands, null until set.
   */
  public abstract void setM7vm(@Nullable GuideItem m7vm);

  @Nullable
  public GuideItem getM7vm() {
    return m7vm;
  }

  public static LayoutAiMessage7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiMessage7Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_ai_message_7.
    return (LayoutAiMessage7Binding)ViewDataBinding.bind(component, view, AppResources.layout.layout_ai_message_7);
  }

  @NonNull
  public static LayoutAiMessage7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAiMessage7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiMessage7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutAiMessage7Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_ai_message_7, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAiMessage7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the message view without a parent.
    return (LayoutAiMessage7Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_ai_message_7, null, false, component);
  }
}
