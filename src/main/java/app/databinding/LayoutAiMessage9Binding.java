/*
 * Typed handle for the layout_ai_message_9 layout. It keeps a reference to its RightDialogView and
 * one bindable SentenceItemViewModel. Callers inflate or bind through the static overloads, all
 * keyed to the same layout id, then supply the model with setM9vm. That setter is abstract here,
 * so a concrete subclass implements it. getM9vm returns whatever the field currently holds, which
 * is null until something assigns it.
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

import app.dalvalor.ui.SentenceItemViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RightDialogView;

public abstract class LayoutAiMessage9Binding extends ViewDataBinding {
  @NonNull
  public final RightDialogView rightDialog;

  @Bindable
  public SentenceItemViewModel m9vm;

  /**
   * _localFieldCount goes straight to the superclass, and the one view reference is stored after
   * that call.
   */
  public LayoutAiMessage9Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RightDialogView rightDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDialog = rightDialog;
  }

  public abstract void setM9vm(@Nullable SentenceItemViewModel m9vm);

  @Nullable
  public SentenceItemViewModel getM9vm() {
    return m9vm;
  }

  @NonNull
  public static LayoutAiMessage9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAiMessage9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiMessage9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly. The plain overloads above pass
    // DataBindingUtil.getDefaultComponent() into them.
    return ViewDataBinding.<LayoutAiMessage9Binding>inflateInternal(inflater, AppResources.layout.layout_ai_message_9, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAiMessage9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no LayoutParams from a container until it
    // is added to one.
    return ViewDataBinding.<LayoutAiMessage9Binding>inflateInternal(inflater, AppResources.layout.layout_ai_message_9, null, false, component);
  }

  public static LayoutAiMessage9Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiMessage9Binding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding by layout id, so this cast holds only for a view inflated from
    // layout_ai_message_9.
    return (LayoutAiMessage9Binding)bind(component, view, AppResources.layout.layout_ai_message_9);
  }
}
