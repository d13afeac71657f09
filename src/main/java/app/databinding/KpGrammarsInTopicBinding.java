/*
 * Gives typed access to the thirteen views of the layout_kp_grammars_in_topic layout, which mix
 * platform containers, two ImageButtons, a YSTextview and an AppCompatImageView. Callers create a
 * binding either by inflating that layout through the static inflate overloads or by wrapping an
 * already inflated tree with bind. The overloads without a component argument look up
 * DataBindingUtil's default component and delegate, so all creation goes through the deprecated
 * overloads that name the layout id. Views are fixed at construction; the fields are final and
 * cannot be swapped afterwards.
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
import com.dorsara.cn.widget.YSTextview;

public abstract class KpGrammarsInTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final FrameLayout firstItemCorner;

  /**
   * Despite its name, icon holds a RelativeLayout container; the ImageView field is topicIcon and
   * the AppCompatImageView is vipIcon.
   */
  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final FrameLayout topicBackground;

  @NonNull
  public final ImageButton topicExpand;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final RelativeLayout topicLayout;

  @NonNull
  public final ImageButton topicSelect;

  @NonNull
  public final YSTextview topicTitle;

  @NonNull
  public final AppCompatImageView vipIcon;

  /**
   * The thirteen views arrive positionally in the same order as the fields, each assigned to the
   * matching field after ViewDataBinding receives the component, root and local field count;
   * reordering arguments would silently bind the wrong views, since several share a type.
   */
  public KpGrammarsInTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, LinearLayout expandLayout, FrameLayout firstItemCorner,
      RelativeLayout icon, LinearLayout iconLayout, FrameLayout main, FrameLayout topicBackground,
      ImageButton topicExpand, ImageView topicIcon, RelativeLayout topicLayout,
      ImageButton topicSelect, YSTextview topicTitle, AppCompatImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.expandLayout = expandLayout;
    this.firstItemCorner = firstItemCorner;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.main = main;
    this.topicBackground = topicBackground;
    this.topicExpand = topicExpand;
    this.topicIcon = topicIcon;
    this.topicLayout = topicLayout;
    this.topicSelect = topicSelect;
    this.topicTitle = topicTitle;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static KpGrammarsInTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KpGrammarsInTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload with the same root
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KpGrammarsInTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this layout funnels here or into the two-argument deprecated overload
    // below, both passing layout_kp_grammars_in_topic to inflateInternal.
    return ViewDataBinding.<KpGrammarsInTopicBinding>inflateInternal(inflater, AppResources.layout.layout_kp_grammars_in_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KpGrammarsInTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KpGrammarsInTopicBinding>inflateInternal(inflater, AppResources.layout.layout_kp_grammars_in_topic, null, false, component);
  }

  public static KpGrammarsInTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KpGrammarsInTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type; the view passed in must be the root
    // of a tree inflated from layout_kp_grammars_in_topic.
    return (KpGrammarsInTopicBinding)bind(component, view, AppResources.layout.layout_kp_grammars_in_topic);
  }
}
