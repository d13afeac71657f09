/*
 * Holds typed references to the container and four YSTextview fields of
 * layout_ko_meta_split_view_8. It offers static factories that either inflate that layout or
 * attach to a view that is already inflated. The non-deprecated overloads only add
 * DataBindingUtil's default component. The deprecated ones pass the layout id to ViewDataBinding's
 * inflateInternal or bind, which build the concrete subclass.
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

/**
 * Binding for layout_ko_meta_split_view_8: four inputs in one container.
 */
public abstract class InputFieldsBase extends ViewDataBinding {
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
   * Each view field is final and set only here, so a subclass must pass the views in this
   * parameter order: container first, then inputs 1 to 4.
   */
  public InputFieldsBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      YSTextview view1Input,
      YSTextview view2Input,
      YSTextview view3Input,
      YSTextview view4Input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.view1Input = view1Input;
    this.view2Input = view2Input;
    this.view3Input = view3Input;
    this.view4Input = view4Input;
  }

  @NonNull
  public static InputFieldsBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputFieldsBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputFieldsBase>inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_8, root, attachToRoot, component);
  }

  @NonNull
  public static InputFieldsBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputFieldsBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so any root layout parameters in the XML are not
    // applied until the caller adds the view to a parent.
    return ViewDataBinding.<InputFieldsBase>inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_8, null, false, component);
  }

  public static InputFieldsBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputFieldsBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_ko_meta_split_view_8. The layout id passed
    // here selects which binding class is created.
    return (InputFieldsBase)bind(component, view, AppResources.layout.layout_ko_meta_split_view_8);
  }
}
