/*
 * Holds the ten views of layout_intro_bottom_sheet in final typed fields. Besides plain
 * containers, these include a DragLayout with an RCImageView drag bar, two GradientLayouts, a
 * MaxHeightScrollView around a LinearLayout content column, a LessonButton and two images. The
 * static inflate overloads pass this layout's id to ViewDataBinding.inflateInternal, and the bind
 * overloads pass an existing root to the base bind. The shorter overloads substitute
 * DataBindingUtil's default component for the one not given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.DragLayout;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.language.ja.introduction.MaxHeightScrollView;

public abstract class LayoutIntroBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView boyImage;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final RCImageView dragbar;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final ImageView littleBtn;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final GradientLayout shadowLayout;

  @NonNull
  public final FrameLayout wholeContainer;

  /**
   * Parameters follow alphabetical order of field name. gradient and shadowLayout are both
   * GradientLayout, so swapping them would compile yet bind each field to the other view.
   */
  public LayoutIntroBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView boy, LessonButton button,
      LinearLayout contentLayout, DragLayout dragLayout, RCImageView dragbar,
      GradientLayout gradient, ImageView littleBtn, MaxHeightScrollView scrollView,
      GradientLayout shadowLayout, FrameLayout wholeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Renamed on storage: boy becomes boyImage and gradient becomes gradientLayout; every other
    // parameter keeps its field's name.
    this.boyImage = boy;
    this.button = button;
    this.contentLayout = contentLayout;
    this.dragLayout = dragLayout;
    this.dragbar = dragbar;
    this.gradientLayout = gradient;
    this.littleBtn = littleBtn;
    this.scrollView = scrollView;
    this.shadowLayout = shadowLayout;
    this.wholeContainer = wholeContainer;
  }

  @NonNull
  public static LayoutIntroBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the sheet root comes back detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIntroBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot true adds the sheet to root; false lets root only supply
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIntroBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIntroBottomSheetBinding>inflateInternal(inflater, AppResources.layout.layout_intro_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutIntroBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params from a parent are not applied to wholeContainer's tree
    // root.
    return ViewDataBinding.<LayoutIntroBottomSheetBinding>inflateInternal(inflater, AppResources.layout.layout_intro_bottom_sheet, null, false, component);
  }

  public static LayoutIntroBottomSheetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIntroBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this type, so the view must come from
    // layout_intro_bottom_sheet.
    return (LayoutIntroBottomSheetBinding)bind(component, view, AppResources.layout.layout_intro_bottom_sheet);
  }
}
