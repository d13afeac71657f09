/*
 * Holds a typed reference to the custom lesson view of the ai_m9 layout and a bindable sentence
 * view model. An instance comes either from inflating the ai_m9 resource through
 * ViewDataBinding.inflateInternal or from wrapping an already inflated root with bind. The plain
 * overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated variants that take a
 * component.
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
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM9View;

/**
 * Binds the ai_m9 layout, whose only named view is the DalvaLorM9View, to a SentenceItemViewModel.
 */
public abstract class AiM9Binding extends ViewDataBinding {
  /**
   * getM9vm reads this field. Assigning the public field directly does not go through setM9vm.
   */
  @Bindable
  public SentenceItemViewModel m9ViewModel;

  @NonNull
  public final DalvaLorM9View aiM9Layout;

  /**
   * The superclass receives _localFieldCount unchanged, and this class only keeps the view
   * reference.
   */
  public AiM9Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvaLorM9View aiM9Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiM9Layout = aiM9Layout;
  }

  /**
   * Abstract, so storing the value and any view update are left to a concrete subclass. Null is
   * accepted.
   */
  public abstract void setM9vm(@Nullable SentenceItemViewModel m9vm);

  /**
   * Returns only what is in the field, which is null until something assigns it.
   */
  @Nullable
  public SentenceItemViewModel getM9vm() {
    return m9ViewModel;
  }

  @NonNull
  public static AiM9Binding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_* attributes are not resolved
    // until the caller adds it to a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiM9Binding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiM9Binding inflateViewAttachWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.ai_m9, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiM9Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.ai_m9, null, false, component);
  }

  /**
   * The result is cast to AiM9Binding in bindViewWithComponent, so the view passed in must be the
   * root of an ai_m9 layout.
   */
  public static AiM9Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiM9Binding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (AiM9Binding)bind(component, view, AppResources.layout.ai_m9);
  }
}
