/*
 * Holds references to ten views of layout_hsk_reading_vertical_card. Among them are two
 * RCImageView instances, an HSKProgressIcon with its progress text, and an RCRelativeLayout with a
 * separate covering view. Callers get an instance by inflating that layout through inflateView, or
 * by wrapping an already inflated view through bindView. Both routes reach ViewDataBinding with
 * the same layout resource and a binding component. All fields are final and assigned only in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.ui.story.HSKProgressIcon;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.StateLabelText;

public abstract class HskReadingCardBinding3 extends ViewDataBinding {
  @NonNull
  public final RCImageView chapterLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StateLabelText labelCard;

  @NonNull
  public final ImageView newReleaseTag;

  @NonNull
  public final HSKProgressIcon progressIcon;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RCRelativeLayout removeLayout;

  /**
   * Typed only as View, so code using it can rely on nothing beyond the base View methods.
   */
  @NonNull
  public final View removeMask;

  @NonNull
  public final RCImageView thumb;

  @NonNull
  public final TextView title;

  /**
   * Arguments are assigned by position, and several share a type: chapterLabel and thumb are both
   * RCImageView, and progressText and title are both TextView. A wrong argument order therefore
   * compiles but wires the wrong views.
   */
  public HskReadingCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView chapterLabel, ConstraintLayout contentLayout, StateLabelText labelCard,
      ImageView newReleaseTag, HSKProgressIcon progressIcon, TextView progressText,
      RCRelativeLayout removeLayout, View removeMask, RCImageView thumb, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterLabel = chapterLabel;
    this.contentLayout = contentLayout;
    this.labelCard = labelCard;
    this.newReleaseTag = newReleaseTag;
    this.progressIcon = progressIcon;
    this.progressText = progressText;
    this.removeLayout = removeLayout;
    this.removeMask = removeMask;
    this.thumb = thumb;
    this.title = title;
  }

  @NonNull
  public static HskReadingCardBinding3 inflateView(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component and delegates, so this and the component variant
    // inflate the same layout.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HskReadingCardBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HskReadingCardBinding3 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and without
    // parent-derived layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_hsk_reading_vertical_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HskReadingCardBinding3 inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root as part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_hsk_reading_vertical_card, root, attachToRoot, component);
  }

  public static HskReadingCardBinding3 bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HskReadingCardBinding3 bindViewWithComponent(@NonNull View view,
                                                             @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning a binding created for
    // layout_hsk_reading_vertical_card.
    return (HskReadingCardBinding3)ViewDataBinding.bind(component, view, R.layout.layout_hsk_reading_vertical_card);
  }
}
