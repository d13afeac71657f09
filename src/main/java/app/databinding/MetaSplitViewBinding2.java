/*
 * Wraps the meta split view layout: a ConstraintLayout container and three YSTextview inputs. No
 * bindable variables are declared, so text and visibility are set by callers through these fields.
 * The overloads without a component pass DataBindingUtil's default one on, and the deprecated
 * overloads do the work through inflateInternal with the same layout id.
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

public abstract class MetaSplitViewBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final YSTextview input1;

  @NonNull
  public final YSTextview input2;

  @NonNull
  public final YSTextview input3;

  /**
   * Inputs are filled in order: view1Input to input1, view2Input to input2, view3Input to input3;
   * swapping arguments would silently swap which view each field controls.
   */
  public MetaSplitViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, YSTextview view1Input, YSTextview view2Input,
      YSTextview view3Input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.input1 = view1Input;
    this.input2 = view2Input;
    this.input3 = view3Input;
  }

  @NonNull
  public static MetaSplitViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not pick one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaSplitViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with a null parent the caller attaches getRoot() where it is needed.
    return ViewDataBinding.<MetaSplitViewBinding2>inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_5, null, false, component);
  }

  @NonNull
  public static MetaSplitViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaSplitViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; the binding still points at the layout's
    // own root view.
    return ViewDataBinding.<MetaSplitViewBinding2>inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_5, root, attachToRoot, component);
  }

  public static MetaSplitViewBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetaSplitViewBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated meta split view layout for the cast to hold.
    return (MetaSplitViewBinding2)bind(component, view, AppResources.layout.layout_ko_meta_split_view_5);
  }
}
