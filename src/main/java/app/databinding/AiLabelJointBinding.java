/*
 * Gives typed access to the views of the layout_ai_label_joint layout and holds three bindable
 * values: a SentenceControlVM and two ViewCallback objects. Callers get an instance through the
 * static inflate or bind methods. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id, and uses DataBindingUtil's default component when
 * none is given. The setters are abstract, so a concrete subclass decides how a new value reaches
 * the views. The getters only return the stored fields.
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

import app.dalvalor.ui.SentenceControlVM;
import app.tagmodels.ClickCallbacks.ViewCallback;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class AiLabelJointBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview clearAll;

  @NonNull
  public final PowerFlowLayout keyLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LessonButton sendBtn;

  @NonNull
  public final PowerFlowLayout tagLayout;

  @NonNull
  public final YSTextview translation;

  /**
   * getCvm reads this field back unchanged. The field is public, so writing it directly skips
   * whatever work setCvm does.
   */
  @Bindable
  public SentenceControlVM mCvm;

  @Bindable
  public ViewCallback mKeyCallback;

  @Bindable
  public ViewCallback mTagCallback;

  public AiLabelJointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview clearAll, PowerFlowLayout keyLayout, LinearLayout mainContainer,
      LessonButton sendBtn, PowerFlowLayout tagLayout, YSTextview translation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAll = clearAll;
    this.keyLayout = keyLayout;
    this.mainContainer = mainContainer;
    this.sendBtn = sendBtn;
    this.tagLayout = tagLayout;
    this.translation = translation;
  }

  public abstract void setCvm(@Nullable SentenceControlVM cvm);

  @Nullable
  public SentenceControlVM getCvm() {
    return mCvm;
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
  public static AiLabelJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, then delegates to the
    // four-argument overload. If attachToRoot is true, the new root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiLabelJointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiLabelJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root gets no layout params from a
    // parent. The caller must add it to a view group later.
    return ViewDataBinding.<AiLabelJointBinding>inflateInternal(inflater,  AppResources.layout.layout_ai_label_joint, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AiLabelJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiLabelJointBinding>inflateInternal(inflater,  AppResources.layout.layout_ai_label_joint, root, attachToRoot, component);
  }

  public static AiLabelJointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiLabelJointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from layout_ai_label_joint, because the base bind
    // resolves the binding type from that layout id.
    return (AiLabelJointBinding)bind(component, view,  AppResources.layout.layout_ai_label_joint);
  }
}
