/*
 * Gives typed access to the cup image and the two layer images of the belvolia_finish_view layout.
 * Instances come from the static factories. inflate builds a new view tree, bind wraps a tree that
 * is already inflated, and both paths end in ViewDataBinding, which resolves the binding for the
 * layout id and returns it cast to this type. The one-argument forms read DataBindingUtil's
 * default component and hand it to the overloads that take a component.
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
import com.dorsara.cn.widget.RCImageView;

/**
 * Holds the three image views of belvolia_finish_view, assigned once at construction.
 */
public abstract class BelvoLiaFinishViewBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView cupImage;

  @NonNull
  public final RCImageView layer1;

  @NonNull
  public final RCImageView layer2;

  public BelvoLiaFinishViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView cupImage, RCImageView layerOneImage, RCImageView layerTwoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cupImage = cupImage;
    this.layer1 = layerOneImage;
    this.layer2 = layerTwoImage;
  }

  @NonNull
  public static BelvoLiaFinishViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which inflates with a null parent and no attach, so
    // the caller gets a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelvoLiaFinishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the new tree to root. With
    // attachToRoot false, root only supplies layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelvoLiaFinishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelvoLiaFinishViewBinding>inflateInternal(inflater, AppResources.layout.belvolia_finish_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BelvoLiaFinishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelvoLiaFinishViewBinding>inflateInternal(inflater, AppResources.layout.belvolia_finish_view, null, false, component);
  }

  public static BelvoLiaFinishViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelvoLiaFinishViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a belvolia_finish_view layout. The cast depends on that id
    // mapping to this class.
    return (BelvoLiaFinishViewBinding)bind(component, view, AppResources.layout.belvolia_finish_view);
  }
}
