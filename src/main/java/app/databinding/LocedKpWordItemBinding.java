/*
 * Abstract base for the binding of layout_loced_kp_word_item. It holds final references to the
 * layout's views and declares no bindable variables, so it has no setters. The static inflate and
 * bind overloads all pass layout_loced_kp_word_item to ViewDataBinding, falling back to
 * DataBindingUtil's default component, and the generated subclass supplies the views to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.MasteryLabel;
import com.dorsara.cn.widget.WordLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class LocedKpWordItemBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview collapseText;

  @NonNull
  public final ImageButton collectButton;

  @NonNull
  public final ImageButton collectButton2;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentContainer2;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton deleteButton2;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final LinearLayout iconLayout2;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final MasteryLabel masteryLabel;

  @NonNull
  public final MasteryLabel masteryLabel2;

  @NonNull
  public final WordLayout wordLayout;

  @NonNull
  public final WordLayout wordLayout2;

  @NonNull
  public final YSTextview wordTrans;

  @NonNull
  public final YSTextview wordTrans2;

  @NonNull
  public final LinearLayout wordsContainer;

  /**
   * The parameters follow alphabetical order, and the subclass must pass views in exactly this
   * order. Several share a type, such as the four ImageButtons or the three YSTextviews, so a
   * swapped argument still compiles but wires the wrong view to a field.
   */
  public LocedKpWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview collapseText, ImageButton collectButton, ImageButton collectButton2,
      ConstraintLayout contentContainer, ConstraintLayout contentContainer2,
      ConstraintLayout contentLayout, ImageButton deleteButton, ImageButton deleteButton2,
      LinearLayout iconLayout, LinearLayout iconLayout2, FrameLayout mainContainer,
      MasteryLabel masteryLabel, MasteryLabel masteryLabel2, WordLayout wordLayout,
      WordLayout wordLayout2, YSTextview wordTrans, YSTextview wordTrans2,
      LinearLayout wordsContainer) {
    // _localFieldCount sets how many observable slots the subclass may register. The views
    // themselves are stored below without any null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseText = collapseText;
    this.collectButton = collectButton;
    this.collectButton2 = collectButton2;
    this.contentContainer = contentContainer;
    this.contentContainer2 = contentContainer2;
    this.contentLayout = contentLayout;
    this.deleteButton = deleteButton;
    this.deleteButton2 = deleteButton2;
    this.iconLayout = iconLayout;
    this.iconLayout2 = iconLayout2;
    this.mainContainer = mainContainer;
    this.masteryLabel = masteryLabel;
    this.masteryLabel2 = masteryLabel2;
    this.wordLayout = wordLayout;
    this.wordLayout2 = wordLayout2;
    this.wordTrans = wordTrans;
    this.wordTrans2 = wordTrans2;
    this.wordsContainer = wordsContainer;
  }

  @NonNull
  public static LocedKpWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the inflated view is detached and lacks
    // parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocedKpWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocedKpWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, per LayoutInflater.
    return ViewDataBinding.<LocedKpWordItemBinding>inflateInternal(inflater, AppResources.layout.layout_loced_kp_word_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LocedKpWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocedKpWordItemBinding>inflateInternal(inflater, AppResources.layout.layout_loced_kp_word_item, null, false, component);
  }

  public static LocedKpWordItemBinding bind(@NonNull View view) {
    // For a view already inflated from layout_loced_kp_word_item, for example one reused by an
    // adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocedKpWordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (LocedKpWordItemBinding)bind(component, view, AppResources.layout.layout_loced_kp_word_item);
  }
}
