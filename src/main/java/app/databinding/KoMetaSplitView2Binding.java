/*
 * Exposes the three bound views of layout_ko_meta_split_view_2: a ConstraintLayout named container
 * and two YSTextview fields, view1Input and view2Input. A caller either inflates the layout
 * through the static inflate methods or binds a root that already exists. Either way
 * ViewDataBinding constructs the instance, and this class only keeps the views it receives.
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

public abstract class KoMetaSplitView2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final YSTextview view1Input;

  @NonNull
  public final YSTextview view2Input;

  public KoMetaSplitView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, YSTextview view1Input, YSTextview view2Input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.view1Input = view1Input;
    this.view2Input = view2Input;
  }

  @NonNull
  public static KoMetaSplitView2Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoMetaSplitView2Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is free to be added to any container.
    return ViewDataBinding.<KoMetaSplitView2Binding>inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_2, null, false, component);
  }

  @NonNull
  public static KoMetaSplitView2Binding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoMetaSplitView2Binding inflateViewIntoWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null. In that case attachToRoot has no effect, because LayoutInflater can only
    // attach to a non-null parent.
    return ViewDataBinding.<KoMetaSplitView2Binding>inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_2, root, attachToRoot, component);
  }

  public static KoMetaSplitView2Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoMetaSplitView2Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (KoMetaSplitView2Binding)bind(component, view, AppResources.layout.layout_ko_meta_split_view_2);
  }
}
