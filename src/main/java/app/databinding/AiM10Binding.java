/*
 * Wraps the ai_m10 layout so callers reach its DalvaLorM10View directly and can attach a
 * SentenceItem as the m10vm variable. Each static inflate and bind method ends in the library's
 * inflateInternal or bind with AppResources.layout.ai_m10. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). setM10vm is abstract, so a concrete
 * subclass decides how a new SentenceItem reaches the view.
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
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM10View;

public abstract class AiM10Binding extends ViewDataBinding {

  @NonNull
  public final DalvaLorM10View aiM10Layout;

  /**
   * Read back unchanged by getM10vm; it stays null until something assigns it.
   */
  @Bindable
  public SentenceItem m10vm;

  public AiM10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvaLorM10View aiM10Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiM10Layout = aiM10Layout;
  }

  public abstract void setM10vm(@Nullable SentenceItem m10vm);

  @Nullable
  public SentenceItem getM10vm() {
    return m10vm;
  }

  @NonNull
  public static AiM10Binding inflate(@NonNull LayoutInflater inflater) {
    // With no root, inflateInternal gets null and attachToRoot false, so the returned hierarchy is
    // detached and takes no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiM10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AiM10Binding)inflateInternal(inflater, AppResources.layout.ai_m10, null, false, component);
  }

  @NonNull
  public static AiM10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiM10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AiM10Binding)inflateInternal(inflater, AppResources.layout.ai_m10, root, attachToRoot, component);
  }

  public static AiM10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiM10Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that is the root of an ai_m10 layout.
    return (AiM10Binding)bind(component, view, AppResources.layout.ai_m10);
  }
}
