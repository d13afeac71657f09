/*
 * Wraps review_finish_grammar_item without exposing any of its views as fields and without
 * bindable variables. The binding gives access to the layout only through the root view that
 * ViewDataBinding holds, reachable with getRoot. The static methods either inflate that layout or
 * bind to a view already inflated from it. They use the default binding component unless the
 * caller passes one in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public abstract class ReviewGrammarItemBinding extends ViewDataBinding {
  /**
   * Only the state shared with ViewDataBinding is set; there are no view fields to fill.
   */
  public ReviewGrammarItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReviewGrammarItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewGrammarItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the item is added to root; with false, root only lends layout
    // parameters when it is non-null.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewGrammarItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root comes back detached, and the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_finish_grammar_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReviewGrammarItemBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_finish_grammar_item, root, attachToRoot, component);
  }

  public static ReviewGrammarItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewGrammarItemBinding bindViewWithComponent(@NonNull View view,
                                                               @Nullable Object component) {
    // The cast assumes the binding for review_finish_grammar_item is an instance of this class.
    return (ReviewGrammarItemBinding)ViewDataBinding.bind(component, view, R.layout.review_finish_grammar_item);
  }
}
