/*
 * Collects the twelve views of layout_millstone_share_card. Seven are YSTextview text slots, and
 * the rest are an app icon, an avatar, an icon layout, a ShadowText and the ConstraintLayout
 * shareLayout. No layout variable is declared, so nothing here pushes data into the views; whoever
 * holds the binding sets their contents. The binding comes from an inflate factory for a new card,
 * or from bindView for an existing tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AvatarView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.ShadowText;
import com.dorsara.cn.widget.YSTextview;

public abstract class MillstoneShareCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RCRelativeLayout iconLayout;

  @NonNull
  public final YSTextview orginalSentence;

  @NonNull
  public final YSTextview sentenceTrans;

  @NonNull
  public final YSTextview shareCardSubIntro;

  @NonNull
  public final YSTextview shareDate;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final YSTextview shareSubTitle;

  @NonNull
  public final ShadowText specialDay;

  @NonNull
  public final YSTextview specialDayType;

  @NonNull
  public final YSTextview whoSaid;

  /**
   * Seven YSTextview arguments, from orginalSentence to whoSaid, bind by position. A reordered
   * call still compiles and puts, for example, the date view into the sentenceTrans field.
   */
  public MillstoneShareCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, AvatarView avatar, RCRelativeLayout iconLayout, YSTextview orginalSentence,
      YSTextview sentenceTrans, YSTextview shareCardSubIntro, YSTextview shareDate,
      ConstraintLayout shareLayout, YSTextview shareSubTitle, ShadowText specialDay,
      YSTextview specialDayType, YSTextview whoSaid) {
    // The super call comes first. Each of the twelve final fields is then assigned exactly once,
    // and leaving one out fails to compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.avatar = avatar;
    this.iconLayout = iconLayout;
    this.orginalSentence = orginalSentence;
    this.sentenceTrans = sentenceTrans;
    this.shareCardSubIntro = shareCardSubIntro;
    this.shareDate = shareDate;
    this.shareLayout = shareLayout;
    this.shareSubTitle = shareSubTitle;
    this.specialDay = specialDay;
    this.specialDayType = specialDayType;
    this.whoSaid = whoSaid;
  }

  @NonNull
  public static MillstoneShareCardBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's root stays detached with default layout parameters
    // until the caller places it.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MillstoneShareCardBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the card to it.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MillstoneShareCardBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Though deprecated, it is where inflateViewWithRoot delegates, so it stays while that factory
    // does.
    return ViewDataBinding.<MillstoneShareCardBinding>inflateInternal(inflater, AppResources.layout.layout_millstone_share_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MillstoneShareCardBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MillstoneShareCardBinding>inflateInternal(inflater, AppResources.layout.layout_millstone_share_card, null, false, component);
  }

  public static MillstoneShareCardBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MillstoneShareCardBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Reuses the binding already tied to view if one exists. The cast is valid only for a tree
    // from layout_millstone_share_card.
    return (MillstoneShareCardBinding)bind(component, view, AppResources.layout.layout_millstone_share_card);
  }
}
