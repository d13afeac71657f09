/*
 * Gives typed access to the twelve views of right_topic_group_viewholder. These include a
 * RelativeLayout groupMain, a ConstraintLayout titleLayout, two YSTextview labels (groupTitle,
 * topicProgress), four AppCompatImageView fields plus an ImageView, an RCRelativeLayout named
 * topicExpand, a plain View named expandBg and a FrameLayout named infoBtn. Instances come either
 * from the static inflate methods, which create the hierarchy, or from the bind methods, which
 * wrap an existing root. Both routes pass through ViewDataBinding, which supplies the views to the
 * constructor. Every overload without a component delegates to a deprecated overload, passing
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class RightTopicGroupViewholderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView characterLogo;

  @NonNull
  public final AppCompatImageView circle1;

  @NonNull
  public final AppCompatImageView circle2;

  /**
   * Declared as View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View expandBg;

  @NonNull
  public final RelativeLayout groupMain;

  @NonNull
  public final YSTextview groupTitle;

  @NonNull
  public final FrameLayout infoBtn;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final RCRelativeLayout topicExpand;

  @NonNull
  public final YSTextview topicProgress;

  /**
   * Takes the three base-class arguments, then the twelve views in the same order as the fields.
   * The order matters because arguments are positional and several share a type, such as the four
   * AppCompatImageView views and the two YSTextview views.
   */
  public RightTopicGroupViewholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowIcon, AppCompatImageView characterLogo,
      AppCompatImageView circle1, AppCompatImageView circle2, View expandBg,
      RelativeLayout groupMain, YSTextview groupTitle, FrameLayout infoBtn, ImageView infoIcon,
      ConstraintLayout titleLayout, RCRelativeLayout topicExpand, YSTextview topicProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.characterLogo = characterLogo;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.expandBg = expandBg;
    this.groupMain = groupMain;
    this.groupTitle = groupTitle;
    this.infoBtn = infoBtn;
    this.infoIcon = infoIcon;
    this.titleLayout = titleLayout;
    this.topicExpand = topicExpand;
    this.topicProgress = topicProgress;
  }

  @NonNull
  public static RightTopicGroupViewholderBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RightTopicGroupViewholderBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<RightTopicGroupViewholderBinding>inflateInternal(inflater, AppResources.layout.right_topic_group_viewholder, null, false, component);
  }

  @NonNull
  public static RightTopicGroupViewholderBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RightTopicGroupViewholderBinding inflateViewIntoWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RightTopicGroupViewholderBinding>inflateInternal(inflater, AppResources.layout.right_topic_group_viewholder, root, attachToRoot, component);
  }

  public static RightTopicGroupViewholderBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RightTopicGroupViewholderBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind is asked to bind against right_topic_group_viewholder, so view has to be the root of a
    // hierarchy inflated from that layout.
    return (RightTopicGroupViewholderBinding)bind(component, view, AppResources.layout.right_topic_group_viewholder);
  }
}
