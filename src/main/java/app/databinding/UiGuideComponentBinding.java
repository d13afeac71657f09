/*
 * Exposes three views of layout_ui_guide_componet: a plain View anchor, a LinearLayout and a
 * YSTextview. They are obtained by inflating the layout or by binding an already inflated root.
 * Overloads without a component use DataBindingUtil's default one and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. No bindable variables exist, so the
 * binding only holds these references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class UiGuideComponentBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final YSTextview introTxt;

  public UiGuideComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View achor, LinearLayout introLayout, YSTextview introTxt) {
    // ViewDataBinding is set up on _root before the three final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = achor;
    this.introLayout = introLayout;
    this.introTxt = introTxt;
  }

  @NonNull
  public static UiGuideComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UiGuideComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the guide out of root, while a non-null root still supplies its
    // layout parameters.
    return ViewDataBinding.<UiGuideComponentBinding>inflateInternal(inflater, AppResources.layout.layout_ui_guide_componet, root, attachToRoot, component);
  }

  @NonNull
  public static UiGuideComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UiGuideComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the guide root detached, with its layout_ attributes dropped by
    // LayoutInflater.
    return ViewDataBinding.<UiGuideComponentBinding>inflateInternal(inflater, AppResources.layout.layout_ui_guide_componet, null, false, component);
  }

  public static UiGuideComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UiGuideComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from layout_ui_guide_componet, the layout id the runtime uses to build this
    // binding.
    return (UiGuideComponentBinding)bind(component, view, AppResources.layout.layout_ui_guide_componet);
  }
}
