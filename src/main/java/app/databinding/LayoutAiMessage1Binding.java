/*
 * Gives typed access to the views of layout_ai_message_1 and carries one bindable PicTextItem
 * variable, m1vm, alongside static helpers that inflate or bind that layout. The setter is
 * abstract, so storing the item and reflecting it in the views is left to the concrete binding,
 * while the getter reads the field directly. Helpers without a component argument supply
 * DataBindingUtil's default component and delegate to their deprecated forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

import app.dalvalor.ui.PicTextItem;

public abstract class LayoutAiMessage1Binding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout m1MainLayout;

  @NonNull
  public final View space;

  @NonNull
  public final YSTextview text;

  /**
   * Public and read back by getM1vm; assigning it directly does not go through setM1vm.
   */
  @Bindable
  public PicTextItem mM1vm;

  public LayoutAiMessage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout m1MainLayout, View space, YSTextview text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.m1MainLayout = m1MainLayout;
    this.space = space;
    this.text = text;
  }

  /**
   * Accepts null; implementations decide how a new item reaches the views.
   */
  public abstract void setM1vm(@Nullable PicTextItem m1vm);

  @Nullable
  public PicTextItem getM1vm() {
    // Returns the last stored item, or null if none has been set.
    return mM1vm;
  }

  @NonNull
  public static LayoutAiMessage1Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAiMessage1Binding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiMessage1Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the cast assumes the binding for layout_ai_message_1 is this
    // type.
    return (LayoutAiMessage1Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_ai_message_1, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAiMessage1Binding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutAiMessage1Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_ai_message_1, root, attachToRoot, component);
  }

  public static LayoutAiMessage1Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiMessage1Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_ai_message_1; the bound instance is cast to this type.
    return (LayoutAiMessage1Binding)ViewDataBinding.bind(component, view, AppResources.layout.layout_ai_message_1);
  }
}
