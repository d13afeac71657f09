/*
 * Binds the ai_m4 layout, whose one tracked child is a JAGrammarCard, and carries one bindable
 * LessonCardState variable. Every inflate and bind entry point ends in a ViewDataBinding call with
 * the same layout id, and the short overloads pass DataBindingUtil's default component when none
 * is given. The variable is written through setM4vm, which a concrete subclass must supply because
 * it is abstract, and read back through getM4vm.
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

import app.dalvalor.ui.LessonCardState;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.lesson.dalvaLor.layout.JAGrammarCard;

public abstract class AiM4Binding extends ViewDataBinding {
  @NonNull
  public final JAGrammarCard jaGrammarCard;

  /**
   * Holds the state returned by getM4vm; it is null until a value is stored, and getM4vm hands it
   * back unchanged.
   */
  @Bindable
  public LessonCardState m4ViewModel;

  public AiM4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      JAGrammarCard jaGrammarCard) {
    super(_bindingComponent, _root, _localFieldCount);
    // The JAGrammarCard is assigned once after the super call and never reassigned, since the
    // field is final.
    this.jaGrammarCard = jaGrammarCard;
  }

  @NonNull
  public static AiM4Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiM4Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiM4Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, so the caller must add the root
    // view to a parent itself.
    return (AiM4Binding)ViewDataBinding.inflateInternal(
      inflater, AppResources.layout.ai_m4, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AiM4Binding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AiM4Binding)ViewDataBinding.inflateInternal(
      inflater, AppResources.layout.ai_m4, root, attachToRoot, component);
  }

  public static AiM4Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiM4Binding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (AiM4Binding)bind(component, view, AppResources.layout.ai_m4);
  }

  /**
   * Abstract, so getM4vm only sees a value passed here if the implementation stores it in
   * m4ViewModel.
   */
  public abstract void setM4vm(@Nullable LessonCardState m4vm);

  @Nullable
  public LessonCardState getM4vm() {
    return m4ViewModel;
  }
}
