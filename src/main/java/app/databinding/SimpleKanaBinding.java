/*
 * Wraps the three views of the simple kana layout, the YSTextview fields kana and romaji and a
 * LinearLayout held as mainLayout, and creates them by inflating
 * AppResources.layout.layout_simple_kana or by binding an existing view through the data binding
 * library. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated versions that pass the layout id on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class SimpleKanaBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview kana;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final YSTextview romaji;

  /**
   * The parameter named main is stored as mainLayout; the other two views keep their names.
   */
  public SimpleKanaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview kana, LinearLayout main, YSTextview romaji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kana = kana;
    this.mainLayout = main;
    this.romaji = romaji;
  }

  @NonNull
  public static SimpleKanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleKanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleKanaBinding>inflateInternal(inflater, AppResources.layout.layout_simple_kana, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleKanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleKanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is built detached, without its top-level layout
    // parameters applied.
    return ViewDataBinding.<SimpleKanaBinding>inflateInternal(inflater, AppResources.layout.layout_simple_kana, null, false, component);
  }

  public static SimpleKanaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleKanaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned by the static bind to SimpleKanaBinding.
    return (SimpleKanaBinding)bind(component, view, AppResources.layout.layout_simple_kana);
  }
}
