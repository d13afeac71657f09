/*
 * Keeps typed references to the five views of layout_ko_meta_split_view_6: a ConstraintLayout
 * container and four YSTextview inputs. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads end in the base
 * bind. Either way, DataBindingUtil's default component stands in when the caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class LayoutKoMetaSplitView6Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final YSTextview view1Input;

  @NonNull
  public final YSTextview view2Input;

  @NonNull
  public final YSTextview view3Input;

  @NonNull
  public final YSTextview view4Input;

  /**
   * The four inputs share one type, so only their position decides which field each fills;
   * view1Input to view4Input are taken in that order.
   */
  public LayoutKoMetaSplitView6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, YSTextview view1Input,
      YSTextview view2Input, YSTextview view3Input, YSTextview view4Input) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter keeps its field's name, so the container and the inputs map one to one.
    this.container = container;
    this.view1Input = view1Input;
    this.view2Input = view2Input;
    this.view3Input = view3Input;
    this.view4Input = view4Input;
  }

  @NonNull
  public static LayoutKoMetaSplitView6Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false through the component overload, so the caller must
    // attach the returned view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKoMetaSplitView6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKoMetaSplitView6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKoMetaSplitView6Binding>inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_6, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKoMetaSplitView6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKoMetaSplitView6Binding>inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_6, null, false, component);
  }

  public static LayoutKoMetaSplitView6Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKoMetaSplitView6Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_ko_meta_split_view_6 inflation, since that layout id
    // decides the type the cast expects.
    return (LayoutKoMetaSplitView6Binding)bind(component, view, AppResources.layout.layout_ko_meta_split_view_6);
  }
}
