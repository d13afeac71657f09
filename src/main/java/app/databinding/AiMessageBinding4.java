/*
 * Holds typed references to the two dialog views of the layout_ai_message_6 layout and a bindable
 * SentenceSelectItem variable. Static factories either inflate that layout or attach to a view
 * that already exists. Every inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, so only the
 * component-taking methods name the layout id. The view fields are final and set once in the
 * constructor, while the variable can change after construction through the abstract setter that a
 * concrete subclass must implement.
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

import app.dalvalor.ui.SentenceSelectItem;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LeftDialogView;
import com.dorsara.cn.widget.RightDialogView;

public abstract class AiMessageBinding4 extends ViewDataBinding {
  @NonNull
  public final LeftDialogView leftDialog;

  @NonNull
  public final RightDialogView rightDialog;

  @Bindable
  public SentenceSelectItem m6vm;

  public AiMessageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LeftDialogView leftDialog, RightDialogView rightDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftDialog = leftDialog;
    this.rightDialog = rightDialog;
  }

  public abstract void setM6vm(@Nullable SentenceSelectItem m6vm);

  @Nullable
  public SentenceSelectItem getM6vm() {
    return m6vm;
  }

  @NonNull
  public static AiMessageBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiMessageBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiMessageBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiMessageBinding4>inflateInternal(inflater, AppResources.layout.layout_ai_message_6, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiMessageBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view, so the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<AiMessageBinding4>inflateInternal(inflater, AppResources.layout.layout_ai_message_6, null, false, component);
  }

  public static AiMessageBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiMessageBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this class for the
    // layout_ai_message_6 layout.
    return (AiMessageBinding4)bind(component, view, AppResources.layout.layout_ai_message_6);
  }
}
