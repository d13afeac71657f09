/*
 * Gives typed access to the views inflated from the ai_m8 layout, whose single exposed view is
 * held in aiM8Layout. The static inflate and bind overloads all end in one of two ViewDataBinding
 * calls, inflateInternal or bind, tied to AppResources.layout.ai_m8. The ones without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The AnswerItem in m8vm is shared state that
 * a subclass stores through setM8vm and that getM8vm reads back.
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
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM8VIew;

/**
 * Binding for ai_m8. It exposes one DalvaLorM8VIew field and an AnswerItem bound under the name
 * m8vm.
 */
public abstract class AiM8Binding extends ViewDataBinding {
  @NonNull
  public final DalvaLorM8VIew aiM8Layout;

  /**
   * Assign through setM8vm, not this public field. The getter returns whatever the field holds,
   * but only the subclass setter can react to the change.
   */
  @Bindable
  public AnswerItem m8vm;

  public AiM8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvaLorM8VIew aiM8Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiM8Layout = aiM8Layout;
  }

  /**
   * Abstract, so each concrete binding for ai_m8 decides how a new AnswerItem reaches the views.
   * Null is accepted.
   */
  public abstract void setM8vm(@Nullable AnswerItem m8vm);

  @Nullable
  public AnswerItem getM8vm() {
    return m8vm;
  }

  @NonNull
  public static AiM8Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null component only if no default component has been set. It inflates with no
    // parent and attachToRoot false, so the returned root is not added to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiM8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiM8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the inflated root view. If
    // attachToRoot is also true, the view is added to root.
    return ViewDataBinding.<AiM8Binding>inflateInternal(inflater, AppResources.layout.ai_m8, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AiM8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiM8Binding>inflateInternal(inflater, AppResources.layout.ai_m8, null, false, component);
  }

  public static AiM8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiM8Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that already exist instead of inflating new ones. The generic ViewDataBinding
    // result is cast down to AiM8Binding.
    return (AiM8Binding)bind(component, view, AppResources.layout.ai_m8);
  }
}
