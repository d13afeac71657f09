/*
 * Declares typed fields for the header, two buttons and the container of the activity_ac_test
 * layout, and provides the static factories that inflate that layout or bind a view already
 * inflated from it. ViewDataBinding creates the layout's concrete subclass, which passes the views
 * through this constructor, so the fields are set once and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for activity_ac_test: the two list buttons and the list container.
 */
public abstract class LogLayoutBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button abnormalButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Button unrecordedButton;

  /**
   * The parameter order is header, unrecordedButton, abnormalButton, container, which differs from
   * the field order above; the two buttons and the two layouts share types, so a subclass that
   * swaps either pair compiles but wires the wrong views.
   */
  public LogLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header,
      Button unrecordedButton,
      Button abnormalButton,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.unrecordedButton = unrecordedButton;
    this.abnormalButton = abnormalButton;
    this.container = container;
  }

  @NonNull
  public static LogLayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent,
    // and null when nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogLayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogLayoutBaseBinding>inflateInternal(inflater, AppResources.layout.activity_ac_test, root, attachToRoot, component);
  }

  @NonNull
  public static LogLayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogLayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LogLayoutBaseBinding>inflateInternal(inflater, AppResources.layout.activity_ac_test, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_ac_test instead of inflating a new one.
   */
  public static LogLayoutBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogLayoutBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects a subclass of this type.
    return (LogLayoutBaseBinding)bind(component, view, AppResources.layout.activity_ac_test);
  }
}
