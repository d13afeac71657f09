/*
 * Declares the typed binding for the hsk_sample_view layout, which holds three views and no
 * bindable variables. Its static inflate and bind overloads fill in the default component where
 * none is given and hand the hsk_sample_view id to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;

public abstract class HskSampleViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final RCRelativeLayout rcBackground;

  /**
   * Only stores views. The parameter rcBg is kept in the field rcBackground, so callers reach it
   * under the longer name.
   */
  public HskSampleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardContainer, TextView levelTitle, RCRelativeLayout rcBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.levelTitle = levelTitle;
    this.rcBackground = rcBg;
  }

  @NonNull
  public static HskSampleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HskSampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HskSampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, keyed by the layout id.
    return ViewDataBinding.<HskSampleViewBinding>inflateInternal(inflater, AppResources.layout.hsk_sample_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HskSampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HskSampleViewBinding>inflateInternal(inflater, AppResources.layout.hsk_sample_view, null, false, component);
  }

  public static HskSampleViewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HskSampleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned the binding for hsk_sample_view, so view must come
    // from that layout.
    return (HskSampleViewBinding)bind(component, view, AppResources.layout.hsk_sample_view);
  }
}
