/*
 * Binds the root view of layout_ai_message_10 to a RightDialogView and to one SentenceItem value.
 * Every static factory ends in ViewDataBinding. That call either inflates the layout or wraps an
 * existing view, and the result is cast back to this abstract type. Storing a new item is left
 * abstract in setM10vm, so the concrete subclass decides how it reaches rightDialog, while
 * getM10vm only reads the stored field.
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

import app.dalvalor.ui.SentenceItem;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RightDialogView;

public abstract class AiMessage10Binding extends ViewDataBinding {
  @NonNull
  public final RightDialogView rightDialog;

  /**
   * Java starts it as null, and getM10vm returns it as is, so reads give null until something
   * stores an item.
   */
  @Bindable
  public SentenceItem mViewModel;

  public AiMessage10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RightDialogView rightDialog) {
    // The base class takes the count of layout variables it must observe. rightDialog is stored
    // afterwards because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDialog = rightDialog;
  }

  public abstract void setM10vm(@Nullable SentenceItem viewModel);

  @Nullable
  public SentenceItem getM10vm() {
    return mViewModel;
  }

  @NonNull
  public static AiMessage10Binding inflateView(@NonNull LayoutInflater inflater) {
    // There is no parent and attachToRoot is false, so the new root has default layout parameters
    // and stays detached until the caller adds it somewhere.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiMessage10Binding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiMessage10Binding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiMessage10Binding>inflateInternal(inflater, AppResources.layout.layout_ai_message_10, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiMessage10Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiMessage10Binding>inflateInternal(inflater, AppResources.layout.layout_ai_message_10, null, false, component);
  }

  public static AiMessage10Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiMessage10Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Reuses a binding already attached to view when there is one. The cast holds only if view was
    // inflated from layout_ai_message_10.
    return (AiMessage10Binding)bind(component, view, AppResources.layout.layout_ai_message_10);
  }
}
