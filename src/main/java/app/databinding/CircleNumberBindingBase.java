/*
 * Gives typed access to the numbered circle and its text for layout_tt_text_with_header: an outer
 * and an inner circle image, the number text and the content text. The static inflate and bind
 * methods pass that layout id to ViewDataBinding, which builds the concrete binding. The
 * constructor stores the views handed in by the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

/**
 * Binding for layout_tt_text_with_header: a numbered circle before a text.
 */
public abstract class CircleNumberBindingBase extends ViewDataBinding {
  @NonNull
  public final YSTextview content;

  @NonNull
  public final ImageView innerCircle;

  @NonNull
  public final YSTextview num;

  @NonNull
  public final ImageView outterCircle;

  /**
   * Both circles are ImageViews and both texts are YSTextviews, so a subclass that swaps
   * same-typed arguments compiles but stores the views in the wrong fields.
   */
  public CircleNumberBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview content,
      ImageView innerCircle,
      YSTextview num,
      ImageView outterCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.innerCircle = innerCircle;
    this.num = num;
    this.outterCircle = outterCircle;
  }

  @NonNull
  public static CircleNumberBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleNumberBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root contributes only layout parameters.
    return ViewDataBinding.<CircleNumberBindingBase>inflateInternal(inflater, AppResources.layout.layout_tt_text_with_header, root, attachToRoot, component);
  }

  @NonNull
  public static CircleNumberBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleNumberBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves attaching to the caller.
    return ViewDataBinding.<CircleNumberBindingBase>inflateInternal(inflater, AppResources.layout.layout_tt_text_with_header, null, false, component);
  }

  public static CircleNumberBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleNumberBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view should be this layout's root; a different binding class there fails the cast.
    return (CircleNumberBindingBase)bind(component, view, AppResources.layout.layout_tt_text_with_header);
  }
}
