/*
 * Binds the layout_grammar_expaination_view layout and exposes one view, a LinearLayout named
 * contentLayout, so callers can add or change its children in code. It has no bindable variable.
 * The inflate and bind overloads mirror each other. Those without a component use
 * DataBindingUtil's default component and forward to the deprecated forms, which pass the layout
 * id to ViewDataBinding to inflate or attach.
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

import com.dorsara.cn.AppResources;

public abstract class GrammarExplanationViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  public GrammarExplanationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only view reference. Because it is final, it points at the same LinearLayout for
    // the binding's whole life.
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static GrammarExplanationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrammarExplanationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrammarExplanationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GrammarExplanationViewBinding>inflateInternal(inflater, AppResources.layout.layout_grammar_expaination_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GrammarExplanationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<GrammarExplanationViewBinding>inflateInternal(inflater, AppResources.layout.layout_grammar_expaination_view, null, false, component);
  }

  public static GrammarExplanationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrammarExplanationViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GrammarExplanationViewBinding)bind(component, view, AppResources.layout.layout_grammar_expaination_view);
  }
}
