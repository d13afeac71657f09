/*
 * Binds the two views of layout_tt_2_title, a plain View and a YSTextview, to final fields. The
 * static inflate overloads reach ViewDataBinding.inflateInternal with this layout's id, and the
 * bind overloads reach the base bind. In both cases DataBindingUtil's default component is filled
 * in when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class LayoutTt2TitleBinding extends ViewDataBinding {
  @NonNull
  public final View iconView;

  @NonNull
  public final YSTextview titleText;

  /**
   * icon is stored as iconView and typed only as View, so callers get no subclass-specific
   * methods; title is stored as titleText.
   */
  public LayoutTt2TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icon, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = icon;
    this.titleText = title;
  }

  @NonNull
  public static LayoutTt2TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTt2TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the title view to root; false uses root for layout params alone.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTt2TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTt2TitleBinding>inflateInternal(inflater, AppResources.layout.layout_tt_2_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTt2TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTt2TitleBinding>inflateInternal(inflater, AppResources.layout.layout_tt_2_title, null, false, component);
  }

  public static LayoutTt2TitleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTt2TitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_tt_2_title.
    return (LayoutTt2TitleBinding)bind(component, view, AppResources.layout.layout_tt_2_title);
  }
}
