/*
 * Wraps the single LinearLayout, baseContainer, of layout mutiple_word_component_view_all and
 * declares no variables. Every inflate overload and bind resolve to that one layout id, with the
 * shorter forms passing DataBindingUtil's default component.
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

public abstract class MultipleWordComponentViewAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseContainer;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; it is the number of observable local
   * fields the concrete binding tracks.
   */
  public MultipleWordComponentViewAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
  }

  @NonNull
  public static MultipleWordComponentViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated overload below, which inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultipleWordComponentViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleWordComponentViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params, as in LayoutInflater.
    return ViewDataBinding.<MultipleWordComponentViewAllBinding>inflateInternal(inflater, AppResources.layout.mutiple_word_component_view_all, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MultipleWordComponentViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view has no parent-derived layout params until it is added
    // somewhere.
    return ViewDataBinding.<MultipleWordComponentViewAllBinding>inflateInternal(inflater, AppResources.layout.mutiple_word_component_view_all, null, false, component);
  }

  public static MultipleWordComponentViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleWordComponentViewAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library building the binding registered for this layout id, so the
    // view must come from that layout.
    return (MultipleWordComponentViewAllBinding)bind(component, view, AppResources.layout.mutiple_word_component_view_all);
  }
}
