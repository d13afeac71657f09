/*
 * Exposes twelve views of a topic list item and provides static factories that bind a view or
 * inflate topiced_kp_topic_item. The views include background layouts, an icon group, a title, an
 * expand area, a select button, arrow and vip icons and a divider. Convenience factories pass
 * DataBindingUtil's default component to the component-taking forms, which call the
 * ViewDataBinding base and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

/**
 * Abstract: only the view references live here, and a concrete subclass provides the binding.
 */
public abstract class TopicedKpTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout iconView;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final FrameLayout topicBg;

  @NonNull
  public final RCRelativeLayout topicExpand;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final ConstraintLayout topicLayout;

  @NonNull
  public final ImageButton topicSelect;

  @NonNull
  public final YSTextview topicTitle;

  @NonNull
  public final AppCompatImageView vipIcon;

  /**
   * Parameter order must match the concrete subclass's call. bgLayout and topicLayout, and
   * arrowIcon and vipIcon, share types, so swapping either pair compiles but binds the wrong view.
   */
  public TopicedKpTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, ConstraintLayout bgLayout, View divider,
      RelativeLayout iconView, LinearLayout iconLayout, FrameLayout topicBg,
      RCRelativeLayout topicExpand, ImageView topicIcon, ConstraintLayout topicLayout,
      ImageButton topicSelect, YSTextview topicTitle, AppCompatImageView vipIcon) {
    // _localFieldCount tells the base how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.bgLayout = bgLayout;
    this.divider = divider;
    this.iconView = iconView;
    this.iconLayout = iconLayout;
    this.topicBg = topicBg;
    this.topicExpand = topicExpand;
    this.topicIcon = topicIcon;
    this.topicLayout = topicLayout;
    this.topicSelect = topicSelect;
    this.topicTitle = topicTitle;
    this.vipIcon = vipIcon;
  }

  public static TopicedKpTopicItemBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicedKpTopicItemBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the view was bound to another binding class.
    return (TopicedKpTopicItemBinding)bind(component, view, AppResources.layout.topiced_kp_topic_item);
  }

  @NonNull
  public static TopicedKpTopicItemBinding fromInflater(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached.
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicedKpTopicItemBinding fromInflaterWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return fromInflaterWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicedKpTopicItemBinding fromInflaterWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (TopicedKpTopicItemBinding)inflateInternal(inflater, AppResources.layout.topiced_kp_topic_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopicedKpTopicItemBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the root variant called with a null root and attachToRoot false.
    return (TopicedKpTopicItemBinding)inflateInternal(inflater, AppResources.layout.topiced_kp_topic_item, null, false, component);
  }
}
