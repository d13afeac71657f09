/*
 * Holds direct references to the twelve views of the left_topic_group_viewholder layout, so
 * callers reach them without findViewById. A generated subclass passes each view in through the
 * constructor. The static factories either inflate the layout resource or bind an already inflated
 * view, and they return the result cast to this type. The short factory forms look up
 * DataBindingUtil's default component and forward to the deprecated forms that take the component
 * explicitly.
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

public abstract class LeftTopicGroupViewholderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView characterLogo;

  @NonNull
  public final AppCompatImageView circle1;

  @NonNull
  public final AppCompatImageView circle2;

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
   * Arguments arrive in the order the subclass passes them from its bindings array, and
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  public LeftTopicGroupViewholderBinding(Object _bindingComponent, View _root,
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
  public static LeftTopicGroupViewholderBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root view is left unattached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeftTopicGroupViewholderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeftTopicGroupViewholderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates left_topic_group_viewholder and returns the binding created for it,
    // and the cast relies on that binding being a subclass of this type.
    return (LeftTopicGroupViewholderBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.left_topic_group_viewholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeftTopicGroupViewholderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LeftTopicGroupViewholderBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.left_topic_group_viewholder, null, false, component);
  }

  public static LeftTopicGroupViewholderBinding bindView(@NonNull View view) {
    // Use this for a view already inflated from this layout, rather than inflating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeftTopicGroupViewholderBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which generated binding to build for view, and the cast assumes
    // view came from this layout.
    return (LeftTopicGroupViewholderBinding)bind(component, view, AppResources.layout.left_topic_group_viewholder);
  }
}
