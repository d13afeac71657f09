/*
 * Abstract base for the word-layout binding. It holds the layout's two views, a translation text
 * and a PowerFlowLayout container, as final fields set once by the constructor. The static inflate
 * overloads inflate layout_ja_grammar_word_layout, and the bind overloads attach to a view that is
 * already inflated; all of them return this type. Overloads without a component use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;

/**
 * Binding for layout_ja_grammar_word_layout: the word's parts in a flow layout and its
 * translation.
 */
public abstract class GrammarWordBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview transText;

  @NonNull
  public final PowerFlowLayout wordContainer;

  public GrammarWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview transText,
      PowerFlowLayout wordContainer) {
    // _localFieldCount is passed straight through, so the concrete subclass decides how many
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.transText = transText;
    this.wordContainer = wordContainer;
  }

  @NonNull
  public static GrammarWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrammarWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GrammarWordBinding>inflateInternal(inflater, AppResources.layout.layout_ja_grammar_word_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GrammarWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrammarWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<GrammarWordBinding>inflateInternal(inflater, AppResources.layout.layout_ja_grammar_word_layout, null, false, component);
  }

  public static GrammarWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrammarWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the lookup and the cast to succeed.
    return (GrammarWordBinding)bind(component, view, AppResources.layout.layout_ja_grammar_word_layout);
  }
}
