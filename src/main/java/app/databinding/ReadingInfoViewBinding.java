/*
 * Exposes the eleven views of reading_info_view as final fields, so callers can fill in and toggle
 * them without findViewById. Instances come from the static factories: bind methods wrap an
 * already inflated hierarchy, and inflate methods build it from the layout. The default variants
 * supply DataBindingUtil's default component before forwarding to the deprecated variants that
 * take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class ReadingInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout analysisList;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final LinearLayout durationLayout;

  /**
   * durationTxt and wordCountTxt are plain android TextViews, so only TextView methods apply to
   * them.
   */
  @NonNull
  public final TextView durationTxt;

  /**
   * expandBtn is declared as a plain View, so click handling works, but any button-specific API
   * needs a cast.
   */
  @NonNull
  public final View expandBtn;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final LinearLayout wordAnalysisLayout;

  @NonNull
  public final TextView wordCountTxt;

  @NonNull
  public final ImageView wordIcon;

  @NonNull
  public final LinearLayout wordLayout;

  /**
   * Views arrive in alphabetical order of their ids. Several share a type: four LinearLayouts,
   * three ImageViews and two TextViews. A swapped argument among these would compile and bind the
   * wrong view.
   */
  public ReadingInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout analysisList, ImageView durationIcon, LinearLayout durationLayout,
      TextView durationTxt, View expandBtn, ImageView expandIcon, ConstraintLayout mainContainer,
      LinearLayout wordAnalysisLayout, TextView wordCountTxt, ImageView wordIcon,
      LinearLayout wordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisList = analysisList;
    this.durationIcon = durationIcon;
    this.durationLayout = durationLayout;
    this.durationTxt = durationTxt;
    this.expandBtn = expandBtn;
    this.expandIcon = expandIcon;
    this.mainContainer = mainContainer;
    this.wordAnalysisLayout = wordAnalysisLayout;
    this.wordCountTxt = wordCountTxt;
    this.wordIcon = wordIcon;
    this.wordLayout = wordLayout;
  }

  public static ReadingInfoViewBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingInfoViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object _component) {
    return (ReadingInfoViewBinding)bind(_component, view, AppResources.layout.reading_info_view);
  }

  @NonNull
  public static ReadingInfoViewBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
    return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadingInfoViewBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent here when the XML layout params of the root must be resolved; attachToRoot
    // true also adds the view to that parent.
    return inflateWithRootAndComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingInfoViewBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _component) {
    return (ReadingInfoViewBinding)inflateInternal(layoutInflater, AppResources.layout.reading_info_view, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static ReadingInfoViewBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _component) {
    return (ReadingInfoViewBinding)inflateInternal(layoutInflater, AppResources.layout.reading_info_view, null, false, _component);
  }
}
