/*
 * Wraps the layout_core_label_joint layout: two PowerFlowLayout containers, their LinearLayout
 * container, and two bindable ViewCallback slots. It keeps the same key and tag callback pair as
 * AiLabelJointBinding but has no view model, send button, clear view or translation view. The
 * static inflate and bind methods all pass layout_core_label_joint to ViewDataBinding. The
 * callback setters are abstract and left to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tagmodels.ClickCallbacks.ViewCallback;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.PowerFlowLayout;

public abstract class CoreLabelJointBinding extends ViewDataBinding {
  @NonNull
  public final PowerFlowLayout keyLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final PowerFlowLayout tagLayout;

  /**
   * getKeyCallback reads this back unchanged. A direct write to this public field bypasses
   * setKeyCallback.
   */
  @Bindable
  public ViewCallback mKeyCallback;

  /**
   * This is the tag-side counterpart of mKeyCallback. It is null until a callback is set, and
   * getTagCallback returns it as it is.
   */
  @Bindable
  public ViewCallback mTagCallback;

  /**
   * _localFieldCount goes to the base class unchanged. The three views are stored without any
   * checks.
   */
  public CoreLabelJointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PowerFlowLayout keyLayout, LinearLayout mainContainer, PowerFlowLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyLayout = keyLayout;
    this.mainContainer = mainContainer;
    this.tagLayout = tagLayout;
  }

  public abstract void setKeyCallback(@Nullable ViewCallback keyCallback);

  @Nullable
  public ViewCallback getKeyCallback() {
    return mKeyCallback;
  }

  public abstract void setTagCallback(@Nullable ViewCallback tagCallback);

  @Nullable
  public ViewCallback getTagCallback() {
    return mTagCallback;
  }

  @NonNull
  public static CoreLabelJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The four-argument overload does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoreLabelJointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoreLabelJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the result is a detached root ready to be placed
    // by the caller.
    return ViewDataBinding.<CoreLabelJointBinding>inflateInternal(inflater,  AppResources.layout.layout_core_label_joint, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CoreLabelJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoreLabelJointBinding>inflateInternal(inflater,  AppResources.layout.layout_core_label_joint, root, attachToRoot, component);
  }

  public static CoreLabelJointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoreLabelJointBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view. The cast fails if the view came from a different
    // layout.
    return (CoreLabelJointBinding)bind(component, view,  AppResources.layout.layout_core_label_joint);
  }
}
