/*
 * Ties the views of layout ai_m2 to typed fields and holds one bindable AvatarPicItem. An instance
 * comes either from inflateView, which inflates the layout, or from bindView, which wraps a view
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component on to the overload that names the layout id. The item goes in through the abstract
 * setM2vm, so a concrete subclass decides how it reaches the views, and getM2vm only reads the
 * stored field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dalvalor.ui.AvatarPicItem;
import com.dorsara.cn.AppResources;

public abstract class AiM2Binding extends ViewDataBinding {

  @NonNull public final ImageView aiImage;

  /**
   * Nested binding of type DialogViewImageLeftBinding, kept beside aiImage so the included part of
   * the layout is reached through its own typed fields.
   */
  @NonNull public final DialogViewImageLeftBinding include;

  @Bindable
  public AvatarPicItem m2vm;

  public AiM2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aiImage, DialogViewImageLeftBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiImage = aiImage;
    this.include = include;
  }

  public abstract void setM2vm(@Nullable AvatarPicItem m2vm);

  @Nullable
  public AvatarPicItem getM2vm() {
    return m2vm;
  }

  @NonNull
  public static AiM2Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiM2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiM2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while ai_m2 maps to this binding class; any other binding type returned
    // here would throw ClassCastException.
    return (AiM2Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.ai_m2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AiM2Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AiM2Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.ai_m2, null, false, component);
  }

  public static AiM2Binding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiM2Binding bindView(@NonNull View view, @Nullable Object component) {
    return (AiM2Binding)bind(component, view, AppResources.layout.ai_m2);
  }
}
