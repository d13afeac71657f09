/*
 * Binds the layout for a Korean word in a grammar card to typed fields for four text views (pron,
 * subOne, subTwo, title) and a flow layout named wordTypeContainer. No bindable variables are
 * declared, so callers set text and add children to the flow layout themselves. Instances come
 * from binding an inflated view or from inflating the layout. Both routes use the same layout id
 * and cast to this class.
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

public abstract class KoWordGrammarCardBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview pron;

  @NonNull
  public final YSTextview subOne;

  @NonNull
  public final YSTextview subTwo;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final PowerFlowLayout wordTypeContainer;

  /**
   * The five views are stored as final fields in the order passed; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  public KoWordGrammarCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview pron, YSTextview subOne, YSTextview subTwo, YSTextview title,
      PowerFlowLayout wordTypeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pron = pron;
    this.subOne = subOne;
    this.subTwo = subTwo;
    this.title = title;
    this.wordTypeContainer = wordTypeContainer;
  }

  /**
   * Falls back to DataBindingUtil's default component, null when none was set, and binds through
   * the deprecated overload.
   */
  public static KoWordGrammarCardBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout, since the layout id selects the
   * binding class.
   */
  @Deprecated
  public static KoWordGrammarCardBinding bindView(@NonNull final View view,
      @Nullable final Object component) {
    return (KoWordGrammarCardBinding)bind(component, view, AppResources.layout.layout_ko_word_in_grammar_card);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is returned unattached and without
   * parent layout params.
   */
  @NonNull
  public static KoWordGrammarCardBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing false for attachToRoot uses root only for layout params; passing true adds the
   * inflated views to it.
   */
  @NonNull
  public static KoWordGrammarCardBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoWordGrammarCardBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (KoWordGrammarCardBinding)inflateInternal(inflater, AppResources.layout.layout_ko_word_in_grammar_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KoWordGrammarCardBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (KoWordGrammarCardBinding)inflateInternal(inflater, AppResources.layout.layout_ko_word_in_grammar_card, null, false, component);
  }
}
