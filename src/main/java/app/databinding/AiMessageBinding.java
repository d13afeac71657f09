/*
 * Binds the layout layout_ai_message_8 to a RightDialogView and an AnswerItem held in m8vm, using
 * the Android data binding library. Callers either build a new view tree through an inflate
 * overload, and every overload ends in inflateInternal, or wrap an existing root view through
 * bind. The class is abstract, so the object returned is always a subclass instance that
 * implements setM8vm.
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

import app.dalvalor.ui.AnswerItem;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.RightDialogView;

public abstract class AiMessageBinding extends ViewDataBinding {
  @NonNull
  public final RightDialogView rightDialog;

  @Bindable
  public AnswerItem m8vm;

  public AiMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RightDialogView rightDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDialog = rightDialog;
  }

  /**
   * Abstract here, so storing the item and refreshing the views is up to the subclass; getM8vm
   * only reads the field, which starts null.
   */
  public abstract void setM8vm(@Nullable AnswerItem m8vm);

  @Nullable
  public AnswerItem getM8vm() {
    return m8vm;
  }

  @NonNull
  public static AiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiMessageBinding>inflateInternal(inflater, R.layout.layout_ai_message_8, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the root comes back detached and without layout
   * params from a parent.
   */
  @Deprecated
  @NonNull
  public static AiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiMessageBinding>inflateInternal(inflater, R.layout.layout_ai_message_8, null, false, component);
  }

  public static AiMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiMessageBinding)bind(component, view, R.layout.layout_ai_message_8);
  }
}
