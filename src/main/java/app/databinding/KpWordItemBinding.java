/*
 * Holds the views of layout_kp_word_item_2 and exposes all eleven as final fields. Callers reach
 * it through the static factories, which either bind to an already inflated view or inflate the
 * layout. The factories without a component argument forward to the deprecated component variants,
 * passing DataBindingUtil's default component.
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

public abstract class KpWordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton collect;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Typed as a plain View, so only View-level methods such as visibility and background are
   * available without a cast.
   */
  @NonNull
  public final View contentSiderBar;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final MasteryLabel masteryLabel;

  @NonNull
  public final View siderBar;

  @NonNull
  public final FrameLayout upperLayout;

  @NonNull
  public final WordLayout wordLayout;

  @NonNull
  public final YSTextview wordTrans;

  /**
   * The eleven views arrive in alphabetical order of their ids, after the three superclass
   * arguments. Three pairs share a type: two ImageButtons, two FrameLayouts and two plain Views.
   * Swapping the arguments within a pair would still compile but would wire the wrong view to the
   * field.
   */
  public KpWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton collect, ConstraintLayout contentContainer, View contentSiderBar,
      ImageButton delete, LinearLayout iconLayout, FrameLayout mainContainer,
      MasteryLabel masteryLabel, View siderBar, FrameLayout upperLayout, WordLayout wordLayout,
      YSTextview wordTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collect = collect;
    this.contentContainer = contentContainer;
    this.contentSiderBar = contentSiderBar;
    this.delete = delete;
    this.iconLayout = iconLayout;
    this.mainContainer = mainContainer;
    this.masteryLabel = masteryLabel;
    this.siderBar = siderBar;
    this.upperLayout = upperLayout;
    this.wordLayout = wordLayout;
    this.wordTrans = wordTrans;
  }

  public static KpWordItemBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KpWordItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object _component) {
    // bind inflates nothing, so view must already be the root of an inflated layout_kp_word_item_2
    // hierarchy.
    return (KpWordItemBinding)bind(_component, view, AppResources.layout.layout_kp_word_item_2);
  }

  @NonNull
  public static KpWordItemBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
    return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KpWordItemBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpWordItemBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _component) {
    return (KpWordItemBinding)inflateInternal(layoutInflater, AppResources.layout.layout_kp_word_item_2, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static KpWordItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _component) {
    // Null parent and attachToRoot false: the caller gets an unattached root and must add
    // binding.getRoot() to a container itself.
    return (KpWordItemBinding)inflateInternal(layoutInflater, AppResources.layout.layout_kp_word_item_2, null, false, _component);
  }
}
