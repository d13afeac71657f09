/*
 * Holds direct references to the views of the activity_lesson_list_2 layout and offers static ways
 * to obtain them, either by inflating that layout or by binding a view already built from it.
 * Every entry point ends in a ViewDataBinding call keyed by that same layout id, and the
 * non-deprecated overloads fill in DataBindingUtil's default component before delegating. The
 * eleven view fields are set once in the constructor and cannot change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.belvolia.view.CharCoreLessonFinishPage;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonDownloadProgressView;
import com.dorsara.cn.widget.YSTextview;

public abstract class LessonListBinding4 extends ViewDataBinding {
  @NonNull
  public final GradientLayout bgGradient;

  @NonNull
  public final CharCoreLessonFinishPage belvoLiaFinishPage;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LessonDownloadProgressView progressMask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View stepView;

  @NonNull
  public final GradientLayout titleGradient;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final YSTextview topicSummary;

  @NonNull
  public final YSTextview topicTitle;

  /**
   * Views arrive positionally and are copied into same-named fields; bgGradient and titleGradient
   * share a type, as do topicSummary and topicTitle, so swapping either pair at a call site
   * compiles but wires the wrong view.
   */
  public LessonListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      GradientLayout bgGradient, CharCoreLessonFinishPage belvoLiaFinishPage, HeaderBar header,
      LessonDownloadProgressView progressMask, RecyclerView recyclerView,
      NestedScrollView scrollView, View stepView, GradientLayout titleGradient,
      ImageView topicIcon, YSTextview topicSummary, YSTextview topicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGradient = bgGradient;
    this.belvoLiaFinishPage = belvoLiaFinishPage;
    this.header = header;
    this.progressMask = progressMask;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.stepView = stepView;
    this.titleGradient = titleGradient;
    this.topicIcon = topicIcon;
    this.topicSummary = topicSummary;
    this.topicTitle = topicTitle;
  }

  /**
   * Delegates to the component-taking overload, which inflates with a null parent and attachToRoot
   * false, so the returned root view has no parent.
   */
  @NonNull
  public static LessonListBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component; when attachToRoot is true the
   * inflated view is added to root.
   */
  @NonNull
  public static LessonListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LessonListBinding4>inflateInternal(inflater, AppResources.layout.activity_lesson_list_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LessonListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LessonListBinding4>inflateInternal(inflater, AppResources.layout.activity_lesson_list_2, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_lesson_list_2 using the default component; the
   * result is cast from the base bind, so a binding of another class would throw
   * ClassCastException.
   */
  public static LessonListBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonListBinding4 bind(@NonNull View view, @Nullable Object component) {
    return (LessonListBinding4)bind(component, view, AppResources.layout.activity_lesson_list_2);
  }
}
