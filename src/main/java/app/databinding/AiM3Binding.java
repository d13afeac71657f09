/*
 * Binds the ai_m3 layout to a typed object that holds its single DalvaLorM3View and a bindable
 * AvatarPicUiItem. The static factories either inflate ai_m3 or wrap a view already inflated from
 * it. Each form without a component argument fetches DataBindingUtil's default component and hands
 * off to the matching component-taking form. The view reference is fixed at construction. The item
 * is read through getM3vm and changed through setM3vm, which is abstract, so a concrete subclass
 * supplies it.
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
import app.dalvalor.ui.AvatarPicUiItem;
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM3View;

/**
 * Typed handle on the ai_m3 layout, a single DalvaLorM3View driven by the bound m3vm item.
 */
public abstract class AiM3Binding extends ViewDataBinding {
  @NonNull
  public final DalvaLorM3View aiM3Layout;

  /**
   * Public so that binding expressions can read it. Assigning the field directly runs no code, so
   * any change meant to reach the view must go through setM3vm.
   */
  @Bindable
  public AvatarPicUiItem m3vm;

  public AiM3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvaLorM3View aiM3Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiM3Layout = aiM3Layout;
  }

  public static AiM3Binding bindView(@NonNull View view) {
    // The default component is looked up on every call, so a default installed later through
    // DataBindingUtil is still picked up.
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiM3Binding bindComponent(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from ai_m3.
    return (AiM3Binding)bind(component, view, AppResources.layout.ai_m3);
  }

  @NonNull
  public static AiM3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiM3Binding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiM3Binding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AiM3Binding)inflateInternal(inflater, AppResources.layout.ai_m3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiM3Binding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent and gets no layout parameters
    // from one; the caller must attach it.
    return (AiM3Binding)inflateInternal(inflater, AppResources.layout.ai_m3, null, false, component);
  }

  @Nullable
  public AvatarPicUiItem getM3vm() {
    return m3vm;
  }

  public abstract void setM3vm(@Nullable AvatarPicUiItem m3vm);
}
