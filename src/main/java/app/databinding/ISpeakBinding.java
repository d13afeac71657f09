/*
 * Gives typed access to the four views of layout_i_speak: an arrow icon, a YSTextview, a
 * RecyclerView and an RCRelativeLayout. Instances come either from the static inflate methods,
 * which create the hierarchy, or from the bind methods, which wrap a root inflated elsewhere. Both
 * paths go through ViewDataBinding and end in the constructor, which only stores the views in
 * final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class ISpeakBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final YSTextview motherLang;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RCRelativeLayout topicExpand;

  /**
   * The lower-case motherlang argument lands in motherLang and rv lands in recyclerView. The first
   * three arguments belong to ViewDataBinding.
   */
  public ISpeakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, YSTextview motherlang, RecyclerView rv,
      RCRelativeLayout topicExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.motherLang = motherlang;
    this.recyclerView = rv;
    this.topicExpand = topicExpand;
  }

  @NonNull
  public static ISpeakBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ISpeakBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the caller must add the result to a
    // container.
    return ViewDataBinding.<ISpeakBinding>inflateInternal(inflater, AppResources.layout.layout_i_speak, null, false, component);
  }

  @NonNull
  public static ISpeakBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ISpeakBinding inflateViewIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ISpeakBinding>inflateInternal(inflater, AppResources.layout.layout_i_speak, root, attachToRoot, component);
  }

  public static ISpeakBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ISpeakBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind checks the view against layout_i_speak, so view must be the root of a hierarchy
    // inflated from that layout.
    return (ISpeakBinding)bind(component, view, AppResources.layout.layout_i_speak);
  }
}
