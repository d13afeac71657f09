/*
 * Gives typed access to three bound views of layout_topic_new_icon: a TopicIconBgClip (blurBg), a
 * TopicIconShader (topic) and an ImageView (topicIcon). The inflate methods create that layout,
 * and the bind methods wrap a root inflated elsewhere. All of them go through ViewDataBinding,
 * which constructs the instance and passes the views in.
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
import com.dorsara.cn.widget.TopicIconBgClip;
import com.dorsara.cn.widget.TopicIconShader;

public abstract class TopicNewIconBinding extends ViewDataBinding {
  @NonNull
  public final TopicIconBgClip blurBg;

  @NonNull
  public final TopicIconShader topic;

  @NonNull
  public final ImageView topicIcon;

  /**
   * The blurvg argument is kept as blurBg, and the other two views keep their parameter names. The
   * first three arguments go to ViewDataBinding.
   */
  public TopicNewIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopicIconBgClip blurvg, TopicIconShader topic, ImageView topicIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurBg = blurvg;
    this.topic = topic;
    this.topicIcon = topicIcon;
  }

  @NonNull
  public static TopicNewIconBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicNewIconBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflateViewIntoWithComponent with a null root and attachToRoot false, so the
    // returned root is not yet in any container.
    return ViewDataBinding.<TopicNewIconBinding>inflateInternal(inflater, AppResources.layout.layout_topic_new_icon, null, false, component);
  }

  @NonNull
  public static TopicNewIconBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicNewIconBinding inflateViewIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicNewIconBinding>inflateInternal(inflater, AppResources.layout.layout_topic_new_icon, root, attachToRoot, component);
  }

  public static TopicNewIconBinding bindView(@NonNull View view) {
    // Binds with DataBindingUtil.getDefaultComponent(), which is null unless a default has been
    // set.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicNewIconBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (TopicNewIconBinding)bind(component, view, AppResources.layout.layout_topic_new_icon);
  }
}
