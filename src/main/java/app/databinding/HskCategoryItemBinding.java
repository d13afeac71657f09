/*
 * Wraps the layout_hsk_category_item layout in a data-binding object that exposes its one view,
 * card, as a final field. Every static factory ends in one of two library calls: bind wraps a view
 * that is already inflated, and inflateInternal inflates the layout first. The variants differ
 * only in the component passed and in the parent and attach settings.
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
import com.dorsara.cn.ui.story.HSKReadingVerticalCard;

public abstract class HskCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final HSKReadingVerticalCard card;

  /**
   * Takes the root and the card view that the concrete subclass located. The superclass call must
   * run first, and card is set once and never reassigned.
   */
  public HskCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSKReadingVerticalCard card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  public static HskCategoryItemBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HskCategoryItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object _component) {
    // No inflation happens here, so view must already be the root of an inflated
    // layout_hsk_category_item hierarchy.
    return (HskCategoryItemBinding)bind(_component, view, AppResources.layout.layout_hsk_category_item);
  }

  @NonNull
  public static HskCategoryItemBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
    return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HskCategoryItemBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HskCategoryItemBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _component) {
    return (HskCategoryItemBinding)inflateInternal(layoutInflater, AppResources.layout.layout_hsk_category_item, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static HskCategoryItemBinding inflateWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object _component) {
    // Passes a null parent with attach false, so the inflated root is not added to any view group.
    // Its layout params from the XML root are not resolved against a parent.
    return (HskCategoryItemBinding)inflateInternal(layoutInflater,AppResources.layout.layout_hsk_category_item, null, false, _component);
  }
}
