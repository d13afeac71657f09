/*
 * Typed handle for the layout_jaword_popup_content layout. It keeps no view references and carries
 * only three bindable values: a DisplayState and two Strings, intro and morphDes. Callers inflate
 * or bind through the static overloads, then supply values through the abstract setters, which a
 * concrete subclass must implement. Each getter returns its field as it stands, which is null
 * before anything is assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.DisplayState;
import com.dorsara.cn.AppResources;

public abstract class LayoutJawordPopupContentBinding extends ViewDataBinding {
  /**
   * All three bindable fields start null, the Java default for references, so any getter can
   * return null.
   */
  @Bindable
  public DisplayState display;

  @Bindable
  public String intro;

  @Bindable
  public String morphDes;

  /**
   * There are no view parameters, since this class keeps no view references, so only the
   * superclass arguments are passed on.
   */
  public LayoutJawordPopupContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, like the other two setters, so each concrete binding defines how the new value is
   * stored and applied.
   */
  public abstract void setDisplay(@Nullable DisplayState display);

  public abstract void setIntro(@Nullable String intro);

  public abstract void setMorphDes(@Nullable String morphDes);

  @Nullable
  public DisplayState getDisplay() {
    return display;
  }

  @Nullable
  public String getIntro() {
    return intro;
  }

  @Nullable
  public String getMorphDes() {
    return morphDes;
  }

  @NonNull
  public static LayoutJawordPopupContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJawordPopupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutJawordPopupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both use the same layout id.
    return ViewDataBinding.<LayoutJawordPopupContentBinding>inflateInternal(inflater, AppResources.layout.layout_jaword_popup_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutJawordPopupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutJawordPopupContentBinding>inflateInternal(inflater, AppResources.layout.layout_jaword_popup_content, null, false, component);
  }

  public static LayoutJawordPopupContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJawordPopupContentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id, so the view must come from
    // layout_jaword_popup_content for this cast to hold.
    return (LayoutJawordPopupContentBinding)bind(component, view, AppResources.layout.layout_jaword_popup_content);
  }
}
