/*
 * Binds the activity_review_finish layout: seven views, among them a RecyclerView, a header
 * animation view and a button, plus two bindable variables, a ReviewAdapter and an ExerciseStep.
 * The variables are supplied through setAdapter and setButtonState, implemented by the concrete
 * subclass, and read back through plain getters. inflate builds the tree from
 * R.layout.activity_review_finish and bind wraps one already built, with
 * DataBindingUtil.getDefaultComponent() used when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ExerciseStep;
import app.review.adapter.ReviewAdapter;

import com.dorsara.cn.R;
import com.dorsara.cn.util.lessons.LessonFinishListHeaderAnimationView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class ReviewFinishBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final View finishLogo;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LessonFinishListHeaderAnimationView lessonHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A Guideline is a constraint helper, not drawn content; it exists in the layout only to
   * position other views.
   */
  @NonNull
  public final Guideline statusBarGuide;

  @NonNull
  public final YSTextview title;

  /**
   * Both variables are null until their setters run, so getAdapter and getButtonState can return
   * null.
   */
  @Bindable
  public ReviewAdapter adapter;

  @Bindable
  public ExerciseStep buttonState;

  /**
   * The RecyclerView arrives as rv and is kept in recyclerView; the other six parameters fill
   * fields of the same name.
   */
  public ReviewFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, View finishLogo, ConstraintLayout header,
      LessonFinishListHeaderAnimationView lessonHeader, RecyclerView rv, Guideline statusBarGuide,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.finishLogo = finishLogo;
    this.header = header;
    this.lessonHeader = lessonHeader;
    this.recyclerView = rv;
    this.statusBarGuide = statusBarGuide;
    this.title = title;
  }

  public abstract void setAdapter(@Nullable ReviewAdapter adapter);

  @Nullable
  public ReviewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setButtonState(@Nullable ExerciseStep buttonState);

  @Nullable
  public ExerciseStep getButtonState() {
    return buttonState;
  }

  public static ReviewFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReviewFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view built from activity_review_finish; any other layout makes
    // it throw ClassCastException.
    return (ReviewFinishBinding)bind(component, view, R.layout.activity_review_finish);
  }

  @NonNull
  public static ReviewFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, and the call still returns this
    // binding, not a binding for the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReviewFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReviewFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_finish, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReviewFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add
    // getRoot() to a container itself.
    return (ReviewFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_finish, null, false, component);
  }
}
