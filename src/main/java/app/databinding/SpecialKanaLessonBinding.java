/*
 * Collects the nine views of the activity_special_kana_lesson layout: a back button, a back button
 * container, a scroll view, a content layout, a download progress view, a gradient layout, a
 * header step view, a lesson button and the main container. The static factories create an
 * instance by inflating that layout, attached to a parent or not, or by binding a view that
 * already holds it. Every factory passes a binding component to ViewDataBinding, the default one
 * unless the caller supplies another. The fields are final and public, so screen code reads them
 * directly, and no variables are bound through this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.LessonDownloadProgressView;

public abstract class SpecialKanaLessonBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FrameLayout backBtnContainer;
    @NonNull
    public final LessonButton button;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LessonDownloadProgressView downloadProgress;
    @NonNull
    public final GradientLayout gradientLayout;
    /**
     * Typed only as View, so it offers no methods beyond those of View without a cast.
     */
    @NonNull
    public final View headerStep;
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final NestedScrollView scrollView;
  /**
   * mainContainer and backBtnContainer are both FrameLayout, so swapping those two arguments
   * compiles but stores each view in the other's field.
   */
  public SpecialKanaLessonBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageButton backButton, FrameLayout backBtnContainer
    , LessonButton button, LinearLayout contentLayout
    , LessonDownloadProgressView downloadProgress
    , GradientLayout gradientLayout, View headerStep
    , FrameLayout mainContainer, NestedScrollView scrollView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backBtnContainer = backBtnContainer;
    this.button = button;
    this.contentLayout = contentLayout;
    this.downloadProgress = downloadProgress;
    this.gradientLayout = gradientLayout;
    this.headerStep = headerStep;
    this.mainContainer = mainContainer;
    this.scrollView = scrollView;
  }
  @NonNull
  public static SpecialKanaLessonBinding inflateWithDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SpecialKanaLessonBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SpecialKanaLessonBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SpecialKanaLessonBinding)inflateInternal(inflater, AppResources.layout.activity_special_kana_lesson, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static SpecialKanaLessonBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SpecialKanaLessonBinding)inflateInternal(inflater, AppResources.layout.activity_special_kana_lesson, null, false, component);
  }
  /**
   * Takes the default component and delegates, and the cast inside assumes the view came from
   * activity_special_kana_lesson.
   */
  public static SpecialKanaLessonBinding bindWithDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SpecialKanaLessonBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (SpecialKanaLessonBinding)bind(component, view, AppResources.layout.activity_special_kana_lesson);
  }
}
