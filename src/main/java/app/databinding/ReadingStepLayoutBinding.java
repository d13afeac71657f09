/*
 * Exposes typed fields for the views of reading_step_layout, plus static helpers that inflate that
 * layout or bind an existing view to it. Inflate calls end in inflateInternal and bind calls end
 * in the base bind call, each with the layout id reading_step_layout. The concrete binding
 * returned there supplies the seven views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class ReadingStepLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CardView lessonSectionCard;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView lockView;

  @NonNull
  public final FrameLayout lessonStateContainer;

  @NonNull
  public final ImageView passIconView;

  @NonNull
  public final ImageView unlockIconView;

  @NonNull
  public final AppCompatTextView descriptionView;

  /**
   * Four parameters are ImageViews (icon, lock, pass icon, unlock icon), so only their order tells
   * them apart. A subclass passing them in another order compiles and silently assigns the wrong
   * views.
   */
  public ReadingStepLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView lessonSectionCard, ImageView iconView, ImageView lockView,
      FrameLayout lessonStateContainer, ImageView passIconView, ImageView unlockIconView,
      AppCompatTextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonSectionCard = lessonSectionCard;
    this.iconView = iconView;
    this.lockView = lockView;
    this.lessonStateContainer = lessonStateContainer;
    this.passIconView = passIconView;
    this.unlockIconView = unlockIconView;
    this.descriptionView = descriptionView;
  }

  @NonNull
  public static ReadingStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadingStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadingStepLayoutBinding>inflateInternal(inflater, AppResources.layout.reading_step_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReadingStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // root has no parent.
    return ViewDataBinding.<ReadingStepLayoutBinding>inflateInternal(inflater, AppResources.layout.reading_step_layout, null, false, component);
  }

  public static ReadingStepLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingStepLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an inflated view by the layout id and casts it to this type.
    return (ReadingStepLayoutBinding)bind(component, view, AppResources.layout.reading_step_layout);
  }
}
