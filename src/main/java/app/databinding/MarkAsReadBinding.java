/*
 * Holds direct references to the four views of the mark-as-read layout: two RCRelativeLayout
 * views, a YSTextview and a Lottie animation view. No bindable variables are declared, so callers
 * drive these views by hand through the fields after inflate or bind. Each factory resolves to the
 * same layout id; they differ only in parent, attachment and binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class MarkAsReadBinding extends ViewDataBinding {
  @NonNull
  public final RCRelativeLayout readButton;

  @NonNull
  public final YSTextview readText;

  @NonNull
  public final LottieAnimationView decorAnimation;

  @NonNull
  public final RCRelativeLayout correctIcon;

  /**
   * Parameter names differ from the fields they fill: asReadBtn becomes readButton, asReadTxt
   * becomes readText and bgDecor becomes decorAnimation, while correctIcon keeps its name.
   */
  public MarkAsReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCRelativeLayout asReadBtn, YSTextview asReadTxt, LottieAnimationView bgDecor,
      RCRelativeLayout correctIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readButton = asReadBtn;
    this.readText = asReadTxt;
    this.decorAnimation = bgDecor;
    this.correctIcon = correctIcon;
  }

  @NonNull
  public static MarkAsReadBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil, so this and the component overload give
    // the same binding unless a custom component was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkAsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root is returned detached and takes no layout params from a
    // parent.
    return ViewDataBinding.<MarkAsReadBinding>inflateInternal(inflater, AppResources.layout.layout_mark_as_read, null, false, component);
  }

  @NonNull
  public static MarkAsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkAsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout root is appended to root, yet the binding's root
    // remains the inflated layout root, not root.
    return ViewDataBinding.<MarkAsReadBinding>inflateInternal(inflater, AppResources.layout.layout_mark_as_read, root, attachToRoot, component);
  }

  public static MarkAsReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkAsReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an already inflated mark-as-read layout; the cast relies on that
    // layout's binding being this type.
    return (MarkAsReadBinding)bind(component, view, AppResources.layout.layout_mark_as_read);
  }
}
