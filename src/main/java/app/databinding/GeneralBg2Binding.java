/*
 * Exposes the four views of layout_general_bg2 as final fields: a GradientLayout container, two
 * circle ImageViews and a FrameLayout. The binding is made either by inflating the layout or by
 * binding an existing view tree. Every overload resolves to ViewDataBinding's bind or
 * inflateInternal with that one layout id, using DataBindingUtil's default component when the
 * caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;

@SuppressWarnings("deprecation")
public abstract class GeneralBg2Binding extends ViewDataBinding {
  @NonNull
  public final GradientLayout bgContainer;

  @NonNull
  public final ImageView leftCircle;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ImageView rightCircle;

  public GeneralBg2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientLayout bgContainer, ImageView leftCircle, FrameLayout mainContainer,
      ImageView rightCircle) {
    // The local field count is passed on unchanged, and each view is stored as given so the fields
    // stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.leftCircle = leftCircle;
    this.mainContainer = mainContainer;
    this.rightCircle = rightCircle;
  }

  public static GeneralBg2Binding bind(@NonNull View view) {
    // Only the component-free overload is not deprecated, so callers without a component should
    // use it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralBg2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick this binding class for the view, which the cast then
    // relies on.
    return (GeneralBg2Binding)bind(component, view, AppResources.layout.layout_general_bg2);
  }

  @NonNull
  public static GeneralBg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeneralBg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralBg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return (GeneralBg2Binding)inflateInternal(inflater, AppResources.layout.layout_general_bg2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GeneralBg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached and without parent
    // layout parameters.
    return (GeneralBg2Binding)inflateInternal(inflater, AppResources.layout.layout_general_bg2, null, false, component);
  }
}
