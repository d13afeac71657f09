/*
 * Holds typed references to the views of the chapter drawer layout and offers static entry points
 * that either inflate that layout or attach to a view tree already inflated from it. Every inflate
 * and bind path ends in the library's inflateInternal or bind with the layout id
 * layut_chapter_drawer, which builds the concrete subclass and passes its views to the
 * constructor. The final fields are set once there, so callers read views straight from the
 * binding instead of looking them up by id. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.ReadingHeaderBar;
import com.dorsara.cn.ui.story.ReadingInfoView;
import com.dorsara.cn.ui.story.ReadingStepView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.RCRelativeLayout;

public abstract class ChapterDrawerBinding extends ViewDataBinding {
  @NonNull
  public final View topBar;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final RCRelativeLayout clipLayout;

  @NonNull
  public final ReadingHeaderBar headerBar;

  @NonNull
  public final GradientLayout headerGradient;

  @NonNull
  public final GradientLayout imgGradient;

  @NonNull
  public final ReadingInfoView infoView;

  @NonNull
  public final ImageView lessonImg;

  @NonNull
  public final TextView lessonTitle;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final FrameLayout outMain;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View stepView;

  @NonNull
  public final ReadingStepView firstStep;

  @NonNull
  public final ReadingStepView secondStep;

  public ChapterDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topBar, View bottomBar, RCRelativeLayout clipLayout, ReadingHeaderBar headerBar,
      GradientLayout headerTopGradient, GradientLayout imgBottomGradient, ReadingInfoView infoView,
      ImageView lessonImg, TextView lessonTitle, RelativeLayout mainContainer, FrameLayout outMain,
      LinearLayout premiumLayout, TextView premiumTxt, LinearLayout scrollLayout,
      NestedScrollView scrollView, View stepView, ReadingStepView firstStep,
      ReadingStepView secondStep) {
    // The superclass sizes its table of observed local fields from _localFieldCount; the view
    // arguments are then stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.clipLayout = clipLayout;
    this.headerBar = headerBar;
    // Three parameters land in fields with other names: headerTopGradient in headerGradient,
    // imgBottomGradient in imgGradient and premiumTxt in premiumText, so passing views by position
    // follows the parameter order, not the field names.
    this.headerGradient = headerTopGradient;
    this.imgGradient = imgBottomGradient;
    this.infoView = infoView;
    this.lessonImg = lessonImg;
    this.lessonTitle = lessonTitle;
    this.mainContainer = mainContainer;
    this.outMain = outMain;
    this.premiumLayout = premiumLayout;
    this.premiumText = premiumTxt;
    this.scrollLayout = scrollLayout;
    this.scrollView = scrollView;
    this.stepView = stepView;
    this.firstStep = firstStep;
    this.secondStep = secondStep;
  }

  @NonNull
  public static ChapterDrawerBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last installed, or
    // null if nothing was set.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChapterDrawerBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterDrawerBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added under root; with false, root only
    // supplies layout params and may be null.
    return ViewDataBinding.<ChapterDrawerBinding>inflateInternal(inflater, AppResources.layout.layut_chapter_drawer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChapterDrawerBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attaching, so the returned root view has no layout
    // params until a container adds it.
    return ViewDataBinding.<ChapterDrawerBinding>inflateInternal(inflater, AppResources.layout.layut_chapter_drawer, null, false, component);
  }

  public static ChapterDrawerBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterDrawerBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // bind builds the binding over the given view tree for this layout id; the cast assumes view
    // was inflated from layut_chapter_drawer.
    return (ChapterDrawerBinding)bind(component, view, AppResources.layout.layut_chapter_drawer);
  }
}
