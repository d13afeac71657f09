/*
 * Data binding for the input_view_in_label_question layout, holding final references to an
 * EditText and a mask view, with no bindable variables. Inflate overloads end in inflateInternal
 * with this layout id, and bind attaches to existing views; overloads without a component use
 * DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class InputViewInLabelQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText editView;

  /**
   * The mask is typed only as View; the binding holds it but sets nothing on it.
   */
  @NonNull
  public final View mask;

  /**
   * _localFieldCount goes to ViewDataBinding, and the two views are stored as given.
   */
  public InputViewInLabelQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editView, View mask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.mask = mask;
  }

  @NonNull
  public static InputViewInLabelQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputViewInLabelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputViewInLabelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root with attachToRoot false only provides layout parameters.
    return ViewDataBinding.<InputViewInLabelQuestionBinding>inflateInternal(inflater, AppResources.layout.input_view_in_label_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InputViewInLabelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputViewInLabelQuestionBinding>inflateInternal(inflater, AppResources.layout.input_view_in_label_question, null, false, component);
  }

  /**
   * Reuses views already inflated from this layout rather than inflating new ones.
   */
  public static InputViewInLabelQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputViewInLabelQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated overload passes the component through as an Object and casts the result.
    return (InputViewInLabelQuestionBinding)bind(component, view, AppResources.layout.input_view_in_label_question);
  }
}
