/*
 * Wraps the ai_m6 layout in a typed holder that exposes its DalvaLorM6View and one bindable
 * SentenceSelectItem. Callers get an instance in one of two ways: an inflate overload builds a new
 * view tree, and a bind overload wraps a view already inflated from that layout. The short
 * overloads add DataBindingUtil's default component and pass through to the two that take an
 * explicit component.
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
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM6View;

public abstract class AiM6Binding extends ViewDataBinding {
  @NonNull
  public final DalvaLorM6View aiM6Layout;

  @Bindable
  public SentenceSelectItem mM6vm;

  /**
   * Views are passed by position, so the argument order must match the layout's views. The root
   * and local field count go straight to ViewDataBinding.
   */
  public AiM6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvaLorM6View aiM6Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiM6Layout = aiM6Layout;
  }

  /**
   * The concrete subclass supplies this setter. getM6vm only returns mM6vm, so it shows whatever
   * value was last stored there.
   */
  public abstract void setM6vm(@Nullable SentenceSelectItem m6vm);

  @Nullable
  public SentenceSelectItem getM6vm() {
    return mM6vm;
  }

  @NonNull
  public static AiM6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiM6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiM6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id fixes which XML is inflated, and the result is
    // typed as AiM6Binding.
    return ViewDataBinding.<AiM6Binding>inflateInternal(inflater, AppResources.layout.ai_m6, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiM6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AiM6Binding>inflateInternal(inflater, AppResources.layout.ai_m6, null, false, component);
  }

  public static AiM6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiM6Binding bind(@NonNull View view, @Nullable Object component) {
    return (AiM6Binding)bind(component, view, AppResources.layout.ai_m6);
  }
}
