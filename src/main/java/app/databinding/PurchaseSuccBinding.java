/*
 * Exposes the continue button, icon and info text of the activity_purchase_succ layout as final
 * fields. The static inflate overloads build a binding from that layout through the library's
 * inflateInternal, and the bind overloads wrap an already inflated view.
 * DataBindingUtil.getDefaultComponent() stands in when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class PurchaseSuccBinding extends ViewDataBinding {

  @NonNull
  public final LessonButton continueBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final YSTextview info;

  /**
   * Views follow the three base-class arguments in the order continueBtn, icon, info and fill the
   * fields of the same names.
   */
  public PurchaseSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton continueBtn, ImageView icon, YSTextview info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.icon = icon;
    this.info = info;
  }

  @NonNull
  public static PurchaseSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the hierarchy unattached, so the caller must
    // place binding.getRoot() itself.
    return (PurchaseSuccBinding)inflateInternal(inflater, AppResources.layout.activity_purchase_succ, null, false, component);
  }

  @NonNull
  public static PurchaseSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the deprecated component overload, supplying
    // DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PurchaseSuccBinding)inflateInternal(inflater, AppResources.layout.activity_purchase_succ, root, attachToRoot, component);
  }

  public static PurchaseSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseSuccBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_purchase_succ.
    return (PurchaseSuccBinding)bind(component, view, AppResources.layout.activity_purchase_succ);
  }
}
