/*
 * Binding for the lesson list screen layout, holding eighteen views as final fields. These include
 * two header variants (a HeaderBar and a RelativeLayout with back and download buttons and a
 * middle title), a topic area with icon, title and summary, a download progress view, a rounded
 * container and the lesson RecyclerView inside a CoordinatorLayout. The class has no bindable
 * variables; it only exposes views and the usual factories. The inflate overloads create the tree,
 * and the bind overloads wrap an existing one. Shorter overloads add DataBindingUtil's default
 * component and forward to longer ones, so every path uses the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonDownloadProgressView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class LessonListBinding5 extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBarInLessonList;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Declared as plain View, so callers get only the base View API for this element; the same holds
   * for spaceHolder.
   */
  @NonNull
  public final View headerStep;

  @NonNull
  public final ImageButton lessonListBack;

  @NonNull
  public final ImageButton lessonListDownload;

  @NonNull
  public final ConstraintLayout lessonListHeaderContainer;

  @NonNull
  public final YSTextview lessonListMiddleTitle;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final LessonDownloadProgressView progressMask;

  @NonNull
  public final RelativeLayout realHeaderBar;

  @NonNull
  public final RCRelativeLayout roundCorner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View spaceHolder;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, so reading it
   * mainly serves to adjust its offset.
   */
  @NonNull
  public final Guideline statusBarGuide;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final RelativeLayout topicIconLayout;

  @NonNull
  public final YSTextview topicSummary;

  @NonNull
  public final YSTextview topicTitle;

  /**
   * The eighteen views arrive in a fixed parameter order that a subclass must follow exactly.
   * Swapping two arguments of the same type, such as the two ImageButtons or the YSTextview
   * fields, would compile but bind the wrong view.
   */
  public LessonListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar headerBarInLessonList, LinearLayout headerContainer, View headerStep,
      ImageButton lessonListBack, ImageButton lessonListDownload,
      ConstraintLayout lessonListHeaderContainer, YSTextview lessonListMiddleTitle,
      CoordinatorLayout mainContainer, LessonDownloadProgressView progressMask,
      RelativeLayout realHeaderBar, RCRelativeLayout roundCorner, RecyclerView recyclerView,
      View spaceHolder, Guideline statusBarGuide, ImageView topicIcon,
      RelativeLayout topicIconLayout, YSTextview topicSummary, YSTextview topicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBarInLessonList = headerBarInLessonList;
    this.headerContainer = headerContainer;
    this.headerStep = headerStep;
    this.lessonListBack = lessonListBack;
    this.lessonListDownload = lessonListDownload;
    this.lessonListHeaderContainer = lessonListHeaderContainer;
    this.lessonListMiddleTitle = lessonListMiddleTitle;
    this.mainContainer = mainContainer;
    this.progressMask = progressMask;
    this.realHeaderBar = realHeaderBar;
    this.roundCorner = roundCorner;
    this.recyclerView = recyclerView;
    this.spaceHolder = spaceHolder;
    this.statusBarGuide = statusBarGuide;
    this.topicIcon = topicIcon;
    this.topicIconLayout = topicIconLayout;
    this.topicSummary = topicSummary;
    this.topicTitle = topicTitle;
  }

  @NonNull
  public static LessonListBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LessonListBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonListBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the lesson list layout under root, attaching only when attachToRoot is true, and
    // returns the binding tied to the new tree.
    return ViewDataBinding.<LessonListBinding5>inflateInternal(inflater, com.dorsara.cn.R.layout.activity_lesson_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LessonListBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root itself, and it carries no
    // parent layout params.
    return ViewDataBinding.<LessonListBinding5>inflateInternal(inflater, com.dorsara.cn.R.layout.activity_lesson_list, null, false, component);
  }

  public static LessonListBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonListBinding5 bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by this layout id, so the view must be that layout's root
    // for the cast to succeed.
    return (LessonListBinding5)bind(component, view, com.dorsara.cn.R.layout.activity_lesson_list);
  }
}
