/*
 * Abstract binding for the text group layout that exposes its single YSTextview as name and offers
 * static bind and inflate methods. Each method passes the layout id to ViewDataBinding.bind or
 * inflateInternal, uses DataBindingUtil's default component when none is given, and casts the
 * result.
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

public abstract class TextGroupBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview name;

  public TextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview name) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as passed; this class never checks it for null.
    this.name = name;
  }

  public static TextGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_text_group.
    return (TextGroupBinding)bind(component, view, AppResources.layout.layout_text_group);
  }

  @NonNull
  public static TextGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root only supplies layout parameters unless attachToRoot is true, in which case the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TextGroupBinding)inflateInternal(inflater, AppResources.layout.layout_text_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false.
    return (TextGroupBinding)inflateInternal(inflater, AppResources.layout.layout_text_group, null, false, component);
  }
}
