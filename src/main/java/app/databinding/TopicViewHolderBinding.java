/*
 * Abstract base for the left_topic_viewholder layout: it keeps final references to four of its
 * views and provides static factories. The inflate overloads create the views through
 * ViewDataBinding.inflateInternal for that layout id, and bind wraps views that are already
 * inflated. Overloads without a component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.NewTopicIcon;
import com.dorsara.cn.widget.TopicProgress;
import com.dorsara.cn.widget.YSTextview;

public abstract class TopicViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final NewTopicIcon icon;

  @NonNull
  public final TopicProgress progressView;

  @NonNull
  public final ConstraintLayout topicMain;

  @NonNull
  public final YSTextview topicTitle;

  /**
   * Only stores the four views and passes the local field count up. The subclass decides which
   * mapped view goes into each parameter.
   */
  public TopicViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewTopicIcon icon, TopicProgress progressView, ConstraintLayout topicMain,
      YSTextview topicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.progressView = progressView;
    this.topicMain = topicMain;
    this.topicTitle = topicTitle;
  }

  @NonNull
  public static TopicViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and its XML layout params
    // have no parent to resolve against.
    return ViewDataBinding.<TopicViewHolderBinding>inflateInternal(inflater, AppResources.layout.left_topic_viewholder, null, false, component);
  }

  @NonNull
  public static TopicViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the view the parent's layout parameters
    // without adding it; true adds it at once.
    return ViewDataBinding.<TopicViewHolderBinding>inflateInternal(inflater, AppResources.layout.left_topic_viewholder, root, attachToRoot, component);
  }

  public static TopicViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for an existing view through this layout id and narrows it to this type.
    return (TopicViewHolderBinding)bind(component, view, AppResources.layout.left_topic_viewholder);
  }
}
