/*
 * Exposes the eight views of layout_item_topiced_walkman. They are an icon RelativeLayout, two
 * FrameLayout containers, a topic image, a select button, two text views and vipIcon. The
 * constructor stores each view once. Instances come from factories that inflate the layout or wrap
 * an existing tree through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class TopicedWalkmanItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final FrameLayout topicBg;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final ImageButton topicSelect;

  @NonNull
  public final YSTextview topicTitle;

  @NonNull
  public final YSTextview totalCount;

  @NonNull
  public final AppCompatImageView vipIcon;

  /**
   * Arguments bind by position. mainContainer and topicBg are both FrameLayout, and topicTitle and
   * totalCount are both YSTextview, so swapping either pair compiles yet wires the wrong view.
   */
  public TopicedWalkmanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout icon, FrameLayout mainContainer, FrameLayout topicBg, ImageView topicIcon,
      ImageButton topicSelect, YSTextview topicTitle, YSTextview totalCount,
      AppCompatImageView vipIcon) {
    // The super call comes first. The eight assignments then fill every final field, and an
    // omitted one would not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.mainContainer = mainContainer;
    this.topicBg = topicBg;
    this.topicIcon = topicIcon;
    this.topicSelect = topicSelect;
    this.topicTitle = topicTitle;
    this.totalCount = totalCount;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static TopicedWalkmanItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and attachToRoot false. The item's root gets default
    // layout parameters and must be attached by the caller.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicedWalkmanItemBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root, the item's root takes layout parameters from it, and attachToRoot true also
    // adds the item to root.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicedWalkmanItemBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TopicedWalkmanItemBinding>inflateInternal(inflater, AppResources.layout.layout_item_topiced_walkman, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopicedWalkmanItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means layout attributes on the item's root that depend on a parent are not
    // applied.
    return ViewDataBinding.<TopicedWalkmanItemBinding>inflateInternal(inflater, AppResources.layout.layout_item_topiced_walkman, null, false, component);
  }

  public static TopicedWalkmanItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicedWalkmanItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Returns any binding already on view, and otherwise creates one. The cast assumes view was
    // inflated from layout_item_topiced_walkman.
    return (TopicedWalkmanItemBinding)bind(component, view, AppResources.layout.layout_item_topiced_walkman);
  }
}
