/*
 * Abstract base for the binding of layout_topic_progress, holding an icon view and a text view
 * with no bindable variables. Every static inflate and bind overload resolves to ViewDataBinding
 * with layout_topic_progress, and DataBindingUtil's default component stands in when no component
 * is passed.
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class TopicProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView finishIcon;

  @NonNull
  public final YSTextview progressContent;

  /**
   * The subclass passes the icon before the text view. The types differ, so a swapped order would
   * not compile.
   */
  public TopicProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView finishIcon, YSTextview progressContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishIcon = finishIcon;
    this.progressContent = progressContent;
  }

  @NonNull
  public static TopicProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters, per
    // LayoutInflater.
    return ViewDataBinding.<TopicProgressBinding>inflateInternal(inflater, AppResources.layout.layout_topic_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TopicProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopicProgressBinding>inflateInternal(inflater, AppResources.layout.layout_topic_progress, null, false, component);
  }

  public static TopicProgressBinding bind(@NonNull View view) {
    // Binds an existing view with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from layout_topic_progress.
    return (TopicProgressBinding)bind(component, view, AppResources.layout.layout_topic_progress);
  }
}
