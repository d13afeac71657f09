/*
 * Abstract binding for the multiple word component layout, keeping a container, a single word
 * component view and a text view. Each factory ends in inflateInternal or bind with the
 * mutiple_word_component_view resource, and the overloads without a component argument supply the
 * default component from DataBindingUtil.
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
import com.dorsara.cn.ui.belvolia.view.SingleWordComponentView;
import com.dorsara.cn.widget.MotherLocaleTextView;

public abstract class MultipleWordComponentViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseContainer;

  @NonNull
  public final SingleWordComponentView componentView;

  @NonNull
  public final MotherLocaleTextView hanzi;

  public MultipleWordComponentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseContainer, SingleWordComponentView componentView,
      MotherLocaleTextView hanzi) {
    // Stores the three views after the parent constructor has taken the component, root and field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.componentView = componentView;
    this.hanzi = hanzi;
  }

  @NonNull
  public static MultipleWordComponentViewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultipleWordComponentViewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleWordComponentViewBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component1) {
    return ((MultipleWordComponentViewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.mutiple_word_component_view, root, attachToRoot, component1));
  }

  @Deprecated
  @NonNull
  public static MultipleWordComponentViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component1) {
    // Passing null and false inflates a detached tree that the caller must place itself.
    return ((MultipleWordComponentViewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.mutiple_word_component_view, null, false, component1));
  }

  public static MultipleWordComponentViewBinding bindLayout(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleWordComponentViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component1) {
    // Binds an existing view; the result is cast to this class, so a binding of another type fails
    // here.
    return (MultipleWordComponentViewBinding)bind(component1, view, AppResources.layout.mutiple_word_component_view);
  }
}
