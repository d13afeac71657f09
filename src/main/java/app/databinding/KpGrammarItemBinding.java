/*
 * Gives typed access to the nine views of layout_kp_grammar_item_2 as final fields and declares no
 * bindable variables. Callers get an instance from inflate, which inflates the layout through
 * inflateInternal, or from bind, which wraps a view already inflated from it. Both fall back to
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.MasteryLabel;
import com.dorsara.cn.widget.YSTextview;

public abstract class KpGrammarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton collectButton;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final View contentSiderBar;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final YSTextview grammarTitle;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MasteryLabel masteryLabel;

  @NonNull
  public final View siderBar;

  /**
   * Each argument lands in the field at the same position, with collect and delete going to
   * collectButton and deleteButton. The two ImageButtons share a type, as do the two plain Views
   * contentSiderBar and siderBar, so callers must keep this exact order or the wrong views are
   * wired.
   */
  public KpGrammarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton collect, RelativeLayout contentContainer, View contentSiderBar,
      ImageButton delete, YSTextview grammarTitle, LinearLayout iconLayout,
      ConstraintLayout mainContainer, MasteryLabel masteryLabel, View siderBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectButton = collect;
    this.contentContainer = contentContainer;
    this.contentSiderBar = contentSiderBar;
    this.deleteButton = delete;
    this.grammarTitle = grammarTitle;
    this.iconLayout = iconLayout;
    this.mainContainer = mainContainer;
    this.masteryLabel = masteryLabel;
    this.siderBar = siderBar;
  }

  @NonNull
  public static KpGrammarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KpGrammarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, and root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpGrammarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KpGrammarItemBinding>inflateInternal(inflater, AppResources.layout.layout_kp_grammar_item_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KpGrammarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root carries no parent-derived layout params.
    return ViewDataBinding.<KpGrammarItemBinding>inflateInternal(inflater, AppResources.layout.layout_kp_grammar_item_2, null, false, component);
  }

  public static KpGrammarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KpGrammarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the binding registered for layout_kp_grammar_item_2, so the cast
    // succeeds only for a view of that layout.
    return (KpGrammarItemBinding)bind(component, view, AppResources.layout.layout_kp_grammar_item_2);
  }
}
