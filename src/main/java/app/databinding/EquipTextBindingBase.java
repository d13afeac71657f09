/*
 * Abstract binding for layout_item_equipment_tag that exposes its single YSTextview, equipTxt.
 * Each inflate and bind factory ends in inflateInternal or bind with that layout id. The shorter
 * overloads supply DataBindingUtil's default component.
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
import com.dorsara.cn.widget.YSTextview;

/**
 * Binding for layout_item_equipment_tag: the tag's text.
 */
public abstract class EquipTextBindingBase extends ViewDataBinding {
  /**
   * Non-null view holding the tag's text, set once in the constructor.
   */
  @NonNull
  public final YSTextview equipTxt;

  public EquipTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview equipTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipTxt = equipTxt;
  }

  @NonNull
  public static EquipTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipTextBindingBase>inflateInternal(inflater, AppResources.layout.layout_item_equipment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static EquipTextBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the inflated root comes back detached and without a parent's
    // layout params.
    return ViewDataBinding.<EquipTextBindingBase>inflateInternal(inflater, AppResources.layout.layout_item_equipment_tag, null, false, component);
  }

  public static EquipTextBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipTextBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_item_equipment_tag.
    return (EquipTextBindingBase)bind(component, view, AppResources.layout.layout_item_equipment_tag);
  }
}
