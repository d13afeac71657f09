/*
 * Binds the ai_m7 layout, which holds a single DalvaLorM7View, and carries one bindable GuideItem
 * variable. Callers set the variable through setM7vm, whose body the concrete binding supplies,
 * and getM7vm reads back the mM7Vm field. The static factories inflate the layout or bind an
 * existing view, all keyed by AppResources.layout.ai_m7.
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
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM7View;

public abstract class AiM7Binding extends ViewDataBinding {

  @Bindable
  public GuideItem mM7Vm;

  @NonNull
  public final DalvaLorM7View aiM7Layout;

  public AiM7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvaLorM7View aiM7Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiM7Layout = aiM7Layout;
  }

  /**
   * Abstract so the concrete binding decides how the new value is stored and applied; a null
   * argument is allowed.
   */
  public abstract void setM7vm(@Nullable GuideItem m7vm);

  @Nullable
  public GuideItem getM7vm() {
    // Returns the stored field directly, so the result is null whenever the setter has not yet
    // been called.
    return mM7Vm;
  }

  @NonNull
  public static AiM7Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiM7Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AiM7Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiM7Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AiM7Binding)ViewDataBinding.<AiM7Binding>inflateInternal(inflater, AppResources.layout.ai_m7, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AiM7Binding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AiM7Binding)ViewDataBinding.<AiM7Binding>inflateInternal(inflater, AppResources.layout.ai_m7, root, attachToRoot, component);
  }

  @Deprecated
  public static AiM7Binding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (AiM7Binding)ViewDataBinding.<AiM7Binding>bind(component, view, AppResources.layout.ai_m7);
  }
}
