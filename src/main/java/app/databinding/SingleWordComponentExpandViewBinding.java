/*
 * Gives typed access to the single LinearLayout of the singgle_word_component_expand_view layout,
 * either by inflating that layout or by binding a view already inflated from it. The overloads
 * without a component argument fill in DataBindingUtil's default component and hand off to the
 * overloads that take one. Those call the ViewDataBinding helpers with this layout's id. The
 * concrete subclass supplies the container through the constructor.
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

/**
 * Binding for singgle_word_component_expand_view: one linear container.
 */
public abstract class SingleWordComponentExpandViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseContainer;

  /**
   * Only stores the container found by the concrete binding; the component, root and
   * observed-field count go to ViewDataBinding.
   */
  public SingleWordComponentExpandViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
  }

  @NonNull
  public static SingleWordComponentExpandViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleWordComponentExpandViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleWordComponentExpandViewBinding>inflateInternal(inflater, AppResources.layout.singgle_word_component_expand_view, root, attachToRoot, component);
  }

  @NonNull
  public static SingleWordComponentExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleWordComponentExpandViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a view tree itself.
    return ViewDataBinding.<SingleWordComponentExpandViewBinding>inflateInternal(inflater, AppResources.layout.singgle_word_component_expand_view, null, false, component);
  }

  public static SingleWordComponentExpandViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleWordComponentExpandViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library can pick the binding class for it; the cast assumes
    // the view was inflated from that same layout.
    return (SingleWordComponentExpandViewBinding)bind(component, view, AppResources.layout.singgle_word_component_expand_view);
  }
}
