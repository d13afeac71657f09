/*
 * Wraps the hsk_reading_tab layout, whose only bound view is an HSKReadingTabView exposed as
 * tabView. The static inflate overloads create the layout and bind wraps an existing view, and
 * both pass the fixed layout id to ViewDataBinding.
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
import com.dorsara.cn.ui.story.HSKReadingTabView;

public abstract class HskReadingTabBinding extends ViewDataBinding {
  @NonNull
  public final HSKReadingTabView tabView;

  /**
   * The main argument is stored as tabView, and the final field keeps that reference for the
   * binding's lifetime.
   */
  public HskReadingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSKReadingTabView main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabView = main;
  }

  @NonNull
  public static HskReadingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HskReadingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HskReadingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root receives the view; otherwise root only guides inflation.
    return ViewDataBinding.<HskReadingTabBinding>inflateInternal(inflater, AppResources.layout.hsk_reading_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HskReadingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<HskReadingTabBinding>inflateInternal(inflater, AppResources.layout.hsk_reading_tab, null, false, component);
  }

  public static HskReadingTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HskReadingTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which succeeds only if the view carries this
    // layout.
    return (HskReadingTabBinding)bind(component, view, AppResources.layout.hsk_reading_tab);
  }
}
