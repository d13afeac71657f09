/*
 * Binds layout_label_text_input and exposes two PowerFlowLayout views, their LinearLayout
 * container and a YSTextview. It also holds two bindable ViewCallback variables, one named for
 * keys and one for tags. The setters are abstract, and the getters read the public fields
 * directly. A value written straight to a field is therefore returned by its getter even though no
 * setter ran. Instances come from the inflateView overloads or from bindView, and all of them pass
 * layout_label_text_input to ViewDataBinding.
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

import com.dorsara.cn.R;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;
import app.tagmodels.ClickCallbacks.ViewCallback;

public abstract class LabelTextInputBinding extends ViewDataBinding {
  @NonNull
  public final PowerFlowLayout keyLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final PowerFlowLayout tagLayout;

  @NonNull
  public final YSTextview mediaText;

  @Bindable
  public ViewCallback keyCallback;

  /**
   * keyCallback and tagCallback share one type, so only the choice of setter keeps a key handler
   * from being stored as the tag handler.
   */
  @Bindable
  public ViewCallback tagCallback;

  /**
   * The parameter trans is stored in mediaText. keyLayout and tagLayout are both PowerFlowLayout,
   * so swapping them compiles but exchanges the two flow layouts.
   */
  public LabelTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PowerFlowLayout keyLayout, LinearLayout mainContainer, PowerFlowLayout tagLayout,
      YSTextview trans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyLayout = keyLayout;
    this.mainContainer = mainContainer;
    this.tagLayout = tagLayout;
    this.mediaText = trans;
  }

  /**
   * The body comes from a concrete subclass; a null argument is permitted.
   */
  public abstract void setKeyCallback(
      @Nullable ViewCallback keyCallback);

  @Nullable
  public ViewCallback getKeyCallback() {
    // Null until something assigns the field, either through a setter or directly.
    return keyCallback;
  }

  public abstract void setTagCallback(
      @Nullable ViewCallback tagCallback);

  @Nullable
  public ViewCallback getTagCallback() {
    return tagCallback;
  }

  @NonNull
  public static LabelTextInputBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LabelTextInputBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; otherwise root, if non-null, only
    // supplies layout parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelTextInputBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false flag return a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_label_text_input, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LabelTextInputBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_label_text_input, root, attachToRoot, component);
  }

  public static LabelTextInputBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelTextInputBinding bindViewWithComponent(@NonNull View view,
                                                            @Nullable Object component) {
    // The cast assumes the binding for layout_label_text_input is this type.
    return (LabelTextInputBinding)ViewDataBinding.bind(component, view, R.layout.layout_label_text_input);
  }
}
