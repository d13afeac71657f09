/*
 * Wraps the layout_i_speak_item layout, exposing its ConstraintLayout container as itemMain and a
 * text view as motherlang. There are no bindable variables. Inflate overloads create the layout
 * and bind wraps an existing view. All of them reach ViewDataBinding with the fixed layout id and
 * use DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class LayoutISpeakItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemMain;

  @NonNull
  public final YSTextview motherlang;

  /**
   * Both views are stored in final fields under their parameter names.
   */
  public LayoutISpeakItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemMain, YSTextview motherlang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMain = itemMain;
    this.motherlang = motherlang;
  }

  @NonNull
  public static LayoutISpeakItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, so the view has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutISpeakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutISpeakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root receives the inflated view.
    return ViewDataBinding.<LayoutISpeakItemBinding>inflateInternal(inflater, AppResources.layout.layout_i_speak_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutISpeakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached.
    return ViewDataBinding.<LayoutISpeakItemBinding>inflateInternal(inflater, AppResources.layout.layout_i_speak_item, null, false, component);
  }

  public static LayoutISpeakItemBinding bind(@NonNull View view) {
    // Supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutISpeakItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view belongs to layout_i_speak_item.
    return (LayoutISpeakItemBinding)bind(component, view, AppResources.layout.layout_i_speak_item);
  }
}
