/*
 * Declares the binding for the alphabet activity layout, which exposes a single fragment container
 * view. Every inflate and bind overload ends in the data binding runtime with the same layout
 * resource id. The runtime builds the instance, so callers get a binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorsara.cn.AppResources;

public abstract class ActivityAlphabetBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  /**
   * Subclasses pass the container already found in the inflated tree. The base class keeps the
   * root view and the count of observed fields.
   */
  public ActivityAlphabetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component, so any component set through DataBindingUtil also
    // applies here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments keep their usual LayoutInflater meaning: a non-null root
    // with attachToRoot false still supplies layout params.
    return ViewDataBinding.<ActivityAlphabetBinding>inflateInternal(inflater, AppResources.layout.activity_alphabet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityAlphabetBinding>inflateInternal(inflater, AppResources.layout.activity_alphabet, null, false, component);
  }

  public static ActivityAlphabetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlphabetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the alphabet layout, because bind looks
    // up the binding class by this layout id.
    return (ActivityAlphabetBinding)bind(component, view, AppResources.layout.activity_alphabet);
  }
}
