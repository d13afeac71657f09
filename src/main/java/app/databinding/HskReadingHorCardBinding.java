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
import com.dorsara.cn.widget.StateLabelText;

/**
 * Typed handle to the views of layout_hsk_reading_hor_card. Every field is final and is set once
 * by the constructor.
 */
public abstract class HskReadingHorCardBinding extends ViewDataBinding {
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
  public final StateLabelText progressText;

  @NonNull
  public final View tagStep;

  @NonNull
  public final RCImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Views arrive in the alphabetical order of the field names. chapterLabel and thumb are both
   * RCImageView, and labelCard and progressText are both StateLabelText, so swapping either pair
   * still compiles but points the field at the wrong view.
   */
  public HskReadingHorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView chapterLabel, ConstraintLayout contentLayout, StateLabelText labelCard,
      ImageView newReleaseTag, HSKProgressIcon progressIcon, StateLabelText progressText,
      View tagStep, RCImageView thumb, TextView title, ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterLabel = chapterLabel;
    this.contentLayout = contentLayout;
    this.labelCard = labelCard;
    this.newReleaseTag = newReleaseTag;
    this.progressIcon = progressIcon;
    this.progressText = progressText;
    this.tagStep = tagStep;
    this.thumb = thumb;
    this.title = title;
    this.vipIcon = vipIcon;
  }

  public static HskReadingHorCardBinding wrapView(@NonNull View view) {
    return wrapView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} from {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   * @param component  captured DataBindingComponent from a {@link androidx.databinding.BindingAdapter}
   * @deprecated use {@link #wrapView(View)} if you don't have a custom DataBindingComponent or pass
   * a DataBindingComponent retrieved from
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static HskReadingHorCardBinding wrapView(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another class, so pass only
    // views inflated from layout_hsk_reading_hor_card.
    return (HskReadingHorCardBinding)bind(component, view, R.layout.layout_hsk_reading_hor_card);
  }

  @NonNull
  public static HskReadingHorCardBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null parent and attachToRoot false. The
    // returned root is in no hierarchy until the caller adds it.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HskReadingHorCardBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes root and attachToRoot on unchanged.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method receives an instance of DataBindingComponent and should only be used
   * if you use a custom DataBindingComponent. Otherwise, use
   * {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} and pass a DataBindingComponent
   * retrieved from {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   * @deprecated use {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} if you don't have a
   * custom DataBindingComponent or pass a DataBindingComponent retrieved from
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static HskReadingHorCardBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (HskReadingHorCardBinding)inflateInternal(inflater, R.layout.layout_hsk_reading_hor_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HskReadingHorCardBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HskReadingHorCardBinding)inflateInternal(inflater, R.layout.layout_hsk_reading_hor_card, null, false, component);
  }
}
