/*
 * Wraps the inflated ai_m5 layout, holding its one DalvaLorM5View and a bindable AvatarTextState.
 * An instance comes from inflate, which builds the view tree from R.layout.ai_m5, or from bind,
 * which wraps a view already built from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() along, and setM5vm then supplies the state.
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

import app.dalvalor.ui.AvatarTextState;

import com.dorsara.cn.R;
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM5View;

public abstract class AiM5Binding extends ViewDataBinding {
  @NonNull
  public final DalvaLorM5View aiM5Layout;

  /**
   * Holds whatever was last passed to setM5vm; it stays null until then, so getM5vm can return
   * null.
   */
  @Bindable
  public AvatarTextState m5vm;

  public AiM5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvaLorM5View aiM5Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    // super must run before the final field is set; the local field count tells the base class how
    // many observable fields it tracks.
    this.aiM5Layout = aiM5Layout;
  }

  public abstract void setM5vm(@Nullable AvatarTextState m5vm);

  @Nullable
  public AvatarTextState getM5vm() {
    return m5vm;
  }

  public static AiM5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AiM5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was built from ai_m5; a view from another layout yields a
    // different binding type, and the cast then throws ClassCastException.
    return (AiM5Binding)bind(component, view, R.layout.ai_m5);
  }

  @NonNull
  public static AiM5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiM5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AiM5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AiM5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.ai_m5, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AiM5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AiM5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.ai_m5, null, false, component);
  }
}
