/*
 * Abstract base for the chapter-story item binding. It holds five views as final fields: the story
 * card, the index text, the views behind the index and the selection image. The inflate overloads
 * load layout_item_chapter_story, and the bind overloads attach to an existing view; all of them
 * return this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.HSKReadingHorCard;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.RCRelativeLayout;

/**
 * Binding for layout_item_chapter_story: a chapter's index marks beside its story card.
 */
public abstract class HskReadingCardBinding4 extends ViewDataBinding {
  @NonNull
  public final GradientLayout indexBackground;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final RCRelativeLayout normalIndex;

  @NonNull
  public final ImageView selectIndex;

  @NonNull
  public final HSKReadingHorCard storyCard;

  public HskReadingCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      HSKReadingHorCard storyCard,
      TextView indexText,
      RCRelativeLayout normalIndex,
      GradientLayout indexBackground,
      ImageView selectIndex) {
    // The constructor takes storyCard first, which differs from the order in which the fields are
    // declared, so a subclass must pass the views in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.storyCard = storyCard;
    this.indexText = indexText;
    this.normalIndex = normalIndex;
    this.indexBackground = indexBackground;
    this.selectIndex = selectIndex;
  }

  @NonNull
  public static HskReadingCardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HskReadingCardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HskReadingCardBinding4>inflateInternal(inflater, AppResources.layout.layout_item_chapter_story, root, attachToRoot, component);
  }

  @NonNull
  public static HskReadingCardBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HskReadingCardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the inflated root is not attached and takes no layout parameters from
    // a parent.
    return ViewDataBinding.<HskReadingCardBinding4>inflateInternal(inflater, AppResources.layout.layout_item_chapter_story, null, false, component);
  }

  public static HskReadingCardBinding4 bind(@NonNull View view) {
    // The view must be the root of a layout_item_chapter_story inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HskReadingCardBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout is an HskReadingCardBinding4.
    return (HskReadingCardBinding4)bind(component, view, AppResources.layout.layout_item_chapter_story);
  }
}
