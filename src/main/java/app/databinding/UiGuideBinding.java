/*
 * Exposes the seven views of the UI-guide layout, among them a HightLightView, an anchor view, an
 * intro text group and two FrameLayout containers. It also provides static factories that bind an
 * existing view or inflate layout_ui_guide. The factories without a component pass
 * DataBindingUtil's default to the component-taking forms, which call the ViewDataBinding base and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HightLightView;
import com.dorsara.cn.widget.YSTextview;

/**
 * Abstract: a concrete subclass supplies the views and any binding behavior.
 */
public abstract class UiGuideBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final FrameLayout componentLayout;

  @NonNull
  public final ImageView guideIcon;

  @NonNull
  public final HightLightView highlight;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final YSTextview introTxt;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * componentLayout and mainContainer are both FrameLayout, so swapping them at the call site
   * compiles but binds the wrong view.
   */
  public UiGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, View anchor,
      FrameLayout componentLayout, ImageView guideIcon, HightLightView highlight,
      LinearLayout introLayout, YSTextview introTxt, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.componentLayout = componentLayout;
    this.guideIcon = guideIcon;
    this.highlight = highlight;
    this.introLayout = introLayout;
    this.introTxt = introTxt;
    this.mainContainer = mainContainer;
  }

  public static UiGuideBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiGuideBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view was bound as another binding type.
    return (UiGuideBinding)bind(component, view, AppResources.layout.layout_ui_guide);
  }

  @NonNull
  public static UiGuideBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiGuideBinding fromInflaterWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root for layout parameters only.
    return fromInflaterWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiGuideBinding fromInflaterWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiGuideBinding)inflateInternal(inflater, AppResources.layout.layout_ui_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiGuideBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return (UiGuideBinding)inflateInternal(inflater, AppResources.layout.layout_ui_guide, null, false, component);
  }
}
