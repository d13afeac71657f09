/*
 * Binds the activity_hsk_summart layout, holding twenty of its views in final public fields. These
 * include a ReadingHeaderBar, two GradientLayout fields, the lesson image and title, two
 * PowerFlowLayout fields, two ReadingStepView fields, a YSProgressBar, a
 * LessonDownloadProgressView and the scroll containers. There are no bindable properties or
 * setters, so after construction the binding only hands out view references. The static factories
 * inflate the layout or bind an existing root through ViewDataBinding, with the layout id
 * AppResources.layout.activity_hsk_summart. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorsara.cn.widget.LessonDownloadProgressView;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSProgressBar;

/**
 * Abstract although it declares no abstract methods, so every instance the factories return is of
 * a concrete subclass.
 */
public abstract class ReadingLessonBindingBase extends ViewDataBinding {

  @NonNull
  public final 
  PowerFlowLayout autherLayout;

  /**
   * bar1, bar2 and step are declared as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final 
  View bar1;

  @NonNull
  public final 
  View bar2;

  @NonNull
  public final 
  YSProgressBar hcprogress;

  @NonNull
  public final 
  ReadingHeaderBar headerBar;

  @NonNull
  public final 
  GradientLayout headerTopGradient;

  @NonNull
  public final 
  GradientLayout imgBottomGradient;

  @NonNull
  public final 
  ReadingInfoView infoView;

  @NonNull
  public final 
  ImageView lessonImg;

  @NonNull
  public final 
  TextView lessonTitle;

  @NonNull
  public final 
  LessonDownloadProgressView loadingResource;

  @NonNull
  public final 
  RelativeLayout mainContainer;

  @NonNull
  public final 
  LinearLayout premiumLayout;

  @NonNull
  public final 
  TextView premiumTxt;

  @NonNull
  public final 
  LinearLayout scrollLayout;

  @NonNull
  public final 
  NestedScrollView scrollView;

  @NonNull
  public final 
  View step;

  @NonNull
  public final 
  ReadingStepView step1;

  @NonNull
  public final 
  ReadingStepView step2;

  @NonNull
  public final 
  PowerFlowLayout tagLayout;

  /**
   * Takes the twenty views in field declaration order after the three ViewDataBinding arguments;
   * each is stored once, and the final fields cannot be reassigned later.
   */
  public ReadingLessonBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    , PowerFlowLayout autherLayout, View bar1, View bar2, YSProgressBar hcprogress
    , ReadingHeaderBar headerBar, GradientLayout headerTopGradient, GradientLayout imgBottomGradient
    , ReadingInfoView infoView, ImageView lessonImg, TextView lessonTitle
    , LessonDownloadProgressView loadingResource, RelativeLayout mainContainer, LinearLayout premiumLayout
    , TextView premiumTxt, LinearLayout scrollLayout, NestedScrollView scrollView
    , View step, ReadingStepView step1, ReadingStepView step2
    , PowerFlowLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autherLayout = autherLayout;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.hcprogress = hcprogress;
    this.headerBar = headerBar;
    this.headerTopGradient = headerTopGradient;
    this.imgBottomGradient = imgBottomGradient;
    this.infoView = infoView;
    this.lessonImg = lessonImg;
    this.lessonTitle = lessonTitle;
    this.loadingResource = loadingResource;
    this.mainContainer = mainContainer;
    this.premiumLayout = premiumLayout;
    this.premiumTxt = premiumTxt;
    this.scrollLayout = scrollLayout;
    this.scrollView = scrollView;
    this.step = step;
    this.step1 = step1;
    this.step2 = step2;
    this.tagLayout = tagLayout;
  }

  @NonNull
  public static ReadingLessonBindingBase inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, then inflates with the given parent and attach flag; the
    // parent also sets the root's layout params when not attaching.
    return inflateFromParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ReadingLessonBindingBase inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFromWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingLessonBindingBase inflateFromWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is off, so the root's layout_ attributes from the XML are
    // not applied to the returned view.
    return ViewDataBinding.<ReadingLessonBindingBase>inflateInternal(inflater, AppResources.layout.activity_hsk_summart, null, false, component);
  }
  @NonNull
  @Deprecated
  public static ReadingLessonBindingBase inflateFromParentWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ReadingLessonBindingBase>inflateInternal(inflater, AppResources.layout.activity_hsk_summart, parent, attachToParent, component);
  }

  /**
   * Use this for a view already inflated from activity_hsk_summart; it supplies the default
   * component before binding.
   */
  public static ReadingLessonBindingBase bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ReadingLessonBindingBase bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast takes the binding registered for activity_hsk_summart to be a
    // ReadingLessonBindingBase, so root should come from that layout.
    return (ReadingLessonBindingBase)bind(component, root, AppResources.layout.activity_hsk_summart);
  }
}
