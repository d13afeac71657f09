/*
 * Holds typed references to the three views of the hsk_underline_filter layout (a RelativeLayout,
 * an ImageButton and a TextView) so callers can reach them without looking them up by id. Every
 * static factory ends in ViewDataBinding. The inflate overloads call inflateInternal with this
 * layout's id, and the bind overloads call the base bind method. When the caller passes no binding
 * component, DataBindingUtil's default component is filled in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class HskUnderlineFilterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageButton selectBtn;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already resolved from the inflated tree, and each is stored once in a final
   * field. _localFieldCount goes to the base class unchanged.
   */
  public HskUnderlineFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout main, ImageButton selectBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = main;
    this.selectBtn = selectBtn;
    this.title = title;
  }

  @NonNull
  public static HskUnderlineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root to a container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HskUnderlineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params to the returned view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HskUnderlineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HskUnderlineFilterBinding>inflateInternal(inflater, AppResources.layout.hsk_underline_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HskUnderlineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HskUnderlineFilterBinding>inflateInternal(inflater, AppResources.layout.hsk_underline_filter, null, false, component);
  }

  public static HskUnderlineFilterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HskUnderlineFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to this type, so the view should be the root of an
    // hsk_underline_filter inflation.
    return (HskUnderlineFilterBinding)bind(component, view, AppResources.layout.hsk_underline_filter);
  }
}
