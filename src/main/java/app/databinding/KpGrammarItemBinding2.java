/*
 * Binds the views of layout_kp_grammar_item to final fields: two ImageButtons, a title, a
 * MasteryLabel and the LinearLayout, ConstraintLayout and RelativeLayout that hold them. Callers
 * create the views with an inflate overload or wrap existing ones with bind. Every one of these
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout id, adding
 * DataBindingUtil's default component when the caller gives none.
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

public abstract class KpGrammarItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageButton collect;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final YSTextview grammarTitle;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final MasteryLabel masteryLabel;

  /**
   * collect and delete are both ImageButton and are assigned by position, so swapping them
   * compiles but gives each button the other's field.
   */
  public KpGrammarItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton collect, ConstraintLayout contentContainer, ImageButton delete,
      YSTextview grammarTitle, LinearLayout iconLayout, RelativeLayout mainContainer,
      MasteryLabel masteryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collect = collect;
    this.contentContainer = contentContainer;
    this.delete = delete;
    this.grammarTitle = grammarTitle;
    this.iconLayout = iconLayout;
    this.mainContainer = mainContainer;
    this.masteryLabel = masteryLabel;
  }

  @NonNull
  public static KpGrammarItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with a null parent and attachToRoot false, so the row view comes
    // back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KpGrammarItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, where parent and attach
    // handling happen.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static KpGrammarItemBinding2 bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpGrammarItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is layout_kp_grammar_item, even though the class name ends in 2; the bind
    // overloads below use the same id.
    return ViewDataBinding.<KpGrammarItemBinding2>inflateInternal(inflater, AppResources.layout.layout_kp_grammar_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KpGrammarItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KpGrammarItemBinding2>inflateInternal(inflater, AppResources.layout.layout_kp_grammar_item, null, false, component);
  }

  @Deprecated
  public static KpGrammarItemBinding2 bind(@NonNull View root, @Nullable Object component) {
    // Casts the base binding to this type; root is expected to be the top view of
    // layout_kp_grammar_item.
    return (KpGrammarItemBinding2)bind(component, root, AppResources.layout.layout_kp_grammar_item);
  }
}
