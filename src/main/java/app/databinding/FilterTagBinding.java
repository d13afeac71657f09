/*
 * Gives typed access to the views of filter_tag_view, whose only exposed view is the
 * StateLabelText in label. The two no-component inflate overloads and the one-argument bind fill
 * in DataBindingUtil.getDefaultComponent(). Each then ends in ViewDataBinding.inflateInternal or
 * bind on AppResources.layout.filter_tag_view. There is no bound variable, so any state shown in
 * label is set on the view by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.StateLabelText;

public abstract class FilterTagBinding extends ViewDataBinding {
  @NonNull
  public final StateLabelText label;

  public FilterTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateLabelText label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static FilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false, so the caller
    // must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here or in the two-argument deprecated overload, both with the fixed
    // filter_tag_view layout id.
    return ViewDataBinding.<FilterTagBinding>inflateInternal(inflater, AppResources.layout.filter_tag_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterTagBinding>inflateInternal(inflater, AppResources.layout.filter_tag_view, null, false, component);
  }

  public static FilterTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views that were already inflated from filter_tag_view, then casts the generic
    // result to FilterTagBinding.
    return (FilterTagBinding)bind(component, view, AppResources.layout.filter_tag_view);
  }
}
