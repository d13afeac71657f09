/*
 * Binding for a story screen layout with an AppBarLayout header, image, title and step views, a
 * more button, a loading bar, a mask and a ViewPager. No bindable variables exist, so the class
 * serves to hand these views to callers. Every inflate overload passes the same layout id to
 * ViewDataBinding.inflateInternal and every bind overload to ViewDataBinding.bind, with the
 * default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class HskStoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View appbarHeaderScrollLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView gradedTitle;

  @NonNull
  public final RelativeLayout headerBar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final View headerStep;

  @NonNull
  public final View headerStepInHeaderBar;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final YSProgressBar loadingLayout;

  @NonNull
  public final View mask;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter list holds four plain Views, and a reorder among them would compile unchanged
   * while wiring the wrong view to a field.
   */
  public HskStoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarHeaderScrollLayout, AppBarLayout appbarLayout, TextView gradedTitle,
      RelativeLayout headerBar, ImageView headerImg, View headerStep, View headerStepInHeaderBar,
      ImageButton ivMore, YSProgressBar loadingLayout, View mask, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarHeaderScrollLayout = appbarHeaderScrollLayout;
    this.appbarLayout = appbarLayout;
    this.gradedTitle = gradedTitle;
    this.headerBar = headerBar;
    // Parameter names differ from field names here: headerImg is headerImage, ivMore is moreButton
    // and viewpager is viewPager.
    this.headerImage = headerImg;
    this.headerStep = headerStep;
    this.headerStepInHeaderBar = headerStepInHeaderBar;
    // moreButton is an ImageButton and loadingLayout a YSProgressBar, whatever their names suggest
    // about layout.
    this.moreButton = ivMore;
    this.loadingLayout = loadingLayout;
    this.mask = mask;
    this.viewPager = viewpager;
  }

  @NonNull
  public static HskStoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, so the layout is inflated
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HskStoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HskStoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params; attachToRoot controls whether the inflated view joins
    // it immediately.
    return ViewDataBinding.<HskStoryFragmentBinding>inflateInternal(inflater, AppResources.layout.layout_fragment_hsk_story, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HskStoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller attaches the returned view.
    return ViewDataBinding.<HskStoryFragmentBinding>inflateInternal(inflater, AppResources.layout.layout_fragment_hsk_story, null, false, component);
  }

  public static HskStoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HskStoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, so this cast fails for a view not inflated from
    // this layout.
    return (HskStoryFragmentBinding)bind(component, view, AppResources.layout.layout_fragment_hsk_story);
  }
}
