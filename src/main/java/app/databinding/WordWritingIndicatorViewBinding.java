/*
 * Declares the binding type for the writing-indicator layout, holding its single LinearLayout,
 * with static entry points that all resolve to the same layout resource. Each inflate overload
 * without a component fills in DataBindingUtil's default component and falls through to a
 * deprecated overload, which calls inflateInternal and casts the result. bind does the same for a
 * view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public abstract class WordWritingIndicatorViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseContainer;

  public WordWritingIndicatorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = container;
  }

  @NonNull
  public static WordWritingIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this delegates to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordWritingIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordWritingIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when it is false, root only supplies
    // layout parameters.
    return (WordWritingIndicatorViewBinding) inflateInternal(inflater, R.layout.word_writing_indicator_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WordWritingIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view has no parent and no parent-derived layout
    // parameters.
    return (WordWritingIndicatorViewBinding) inflateInternal(inflater, R.layout.word_writing_indicator_view, null, false, component);
  }

  public static WordWritingIndicatorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordWritingIndicatorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout; a binding of any other type throws
    // ClassCastException.
    return (WordWritingIndicatorViewBinding)bind(component, view, R.layout.word_writing_indicator_view);
  }
}
