/*
 * Exposes the four bound views of layout_word_in_grammar_card: three YSTextview fields (title,
 * subOne, subTwo) and a PowerFlowLayout named wordTypeContainer. Callers either inflate the layout
 * through the static methods or bind a root that already exists. ViewDataBinding does the work in
 * both cases and hands the views to the constructor, which stores each in a final field.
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

public abstract class WordInGrammarCardBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview subOne;

  @NonNull
  public final YSTextview subTwo;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final PowerFlowLayout wordTypeContainer;

  /**
   * subOne, subTwo and title share one type, so the caller must pass them in this order. Swapping
   * two would still compile but bind the wrong views.
   */
  public WordInGrammarCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview subOne, YSTextview subTwo, YSTextview title, PowerFlowLayout wordTypeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subOne = subOne;
    this.subTwo = subTwo;
    this.title = title;
    this.wordTypeContainer = wordTypeContainer;
  }

  @NonNull
  public static WordInGrammarCardBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordInGrammarCardBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WordInGrammarCardBinding>inflateInternal(inflater, AppResources.layout.layout_word_in_grammar_card, null, false, component);
  }

  @NonNull
  public static WordInGrammarCardBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only lends layout params, and the caller
    // still has to add the view.
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordInGrammarCardBinding inflateViewIntoWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WordInGrammarCardBinding>inflateInternal(inflater, AppResources.layout.layout_word_in_grammar_card, root, attachToRoot, component);
  }

  public static WordInGrammarCardBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordInGrammarCardBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind is told the view comes from layout_word_in_grammar_card, so pass only a root inflated
    // from that layout.
    return (WordInGrammarCardBinding)bind(component, view, AppResources.layout.layout_word_in_grammar_card);
  }
}
