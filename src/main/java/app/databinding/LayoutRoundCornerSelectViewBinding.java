/*
 * Exposes the two views of layout_round_corner_select_view, an RCRelativeLayout and a TextView, as
 * final fields. The static inflate overloads feed this layout's id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass an existing root to the base bind.
 * When no component is passed, DataBindingUtil's default component is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;

public abstract class LayoutRoundCornerSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final RCRelativeLayout cornerLayout;

  @NonNull
  public final TextView textView;

  /**
   * text is stored as textView, while cornerLayout keeps its name; the container comes first, then
   * the text.
   */
  public LayoutRoundCornerSelectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCRelativeLayout cornerLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerLayout = cornerLayout;
    this.textView = text;
  }

  @NonNull
  public static LayoutRoundCornerSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload with a null parent and attachToRoot false, so the caller adds
    // the returned view to its parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoundCornerSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the view to root; with false, root only contributes layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoundCornerSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoundCornerSelectViewBinding>inflateInternal(inflater, AppResources.layout.layout_round_corner_select_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRoundCornerSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the layout's root are not applied by a parent.
    return ViewDataBinding.<LayoutRoundCornerSelectViewBinding>inflateInternal(inflater, AppResources.layout.layout_round_corner_select_view, null, false, component);
  }

  public static LayoutRoundCornerSelectViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoundCornerSelectViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_round_corner_select_view inflation for this cast to
    // succeed.
    return (LayoutRoundCornerSelectViewBinding)bind(component, view, AppResources.layout.layout_round_corner_select_view);
  }
}
