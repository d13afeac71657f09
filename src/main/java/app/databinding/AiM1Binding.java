/*
 * Gives typed access to the ai_m1 layout: one DalvaLorM1View and a bindable PicTextItem slot named
 * m1vm, which concrete subclasses fill through setM1vm. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with the ai_m1 layout id. Overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent().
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM1View;

import app.dalvalor.ui.PicTextItem;

public abstract class AiM1Binding extends ViewDataBinding {
  @NonNull
  public final DalvaLorM1View aiM1Layout;

  /**
   * Public and nullable, so it can be read here or through getM1vm; it stays null until a value is
   * stored, and code reading it must allow for that.
   */
  @Bindable
  public PicTextItem m1vm;

  public AiM1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvaLorM1View aiM1Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiM1Layout = aiM1Layout;
  }

  public abstract void setM1vm(@Nullable PicTextItem m1vm);

  @Nullable
  public PicTextItem getM1vm() {
    return m1vm;
  }

  @NonNull
  public static AiM1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiM1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This two-argument overload calls inflateInternal directly instead of delegating to the
    // four-argument form. It passes a null parent and attachToRoot false, so the inflated view is
    // not added to any container.
    return ViewDataBinding.<AiM1Binding>inflateInternal(inflater, AppResources.layout.ai_m1, null, false, component);
  }

  @NonNull
  public static AiM1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiM1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiM1Binding>inflateInternal(inflater, AppResources.layout.ai_m1, root, attachToRoot, component);
  }

  public static AiM1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiM1Binding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<AiM1Binding>bind(component, view, AppResources.layout.ai_m1);
  }
}
