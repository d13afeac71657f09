/*
 * Gives typed access to the views of the reading card layout, with inflate overloads that build a
 * new view tree from layout_reading_card_view and bind overloads that attach to one already
 * inflated. Every path ends in inflateInternal or the base bind call with that single layout id.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.YSTextview;

public abstract class ReadingCardViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final RCImageView readingCover;

  @NonNull
  public final YSTextview readingTitle;

  @NonNull
  public final FrameLayout testLayout;

  @NonNull
  public final AppCompatImageView testStateIcon;

  /**
   * Subclasses must pass the views in this parameter order. lockIcon and testStateIcon share a
   * type, so swapping them would still compile but would wire each field to the other view.
   */
  public ReadingCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView lockIcon, CardView mainCard, RCImageView readingCover,
      YSTextview readingTitle, FrameLayout testLayout, AppCompatImageView testStateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockIcon = lockIcon;
    this.mainCard = mainCard;
    this.readingCover = readingCover;
    this.readingTitle = readingTitle;
    this.testLayout = testLayout;
    this.testStateIcon = testStateIcon;
  }

  @NonNull
  public static ReadingCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view gets root's layout parameters but is
    // left for the caller to add.
    return ViewDataBinding.<ReadingCardViewBinding>inflateInternal(inflater, AppResources.layout.layout_reading_card_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReadingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadingCardViewBinding>inflateInternal(inflater, AppResources.layout.layout_reading_card_view, null, false, component);
  }

  public static ReadingCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReadingCardViewBinding)bind(component, view, AppResources.layout.layout_reading_card_view);
  }
}
