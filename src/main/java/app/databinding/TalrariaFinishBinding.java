/*
 * Binding for the activity_talraria_finish screen, giving typed access to its button, coin image,
 * title texts, list and status bar guideline. It also holds an adapter and an ExerciseStep for the
 * button. A concrete subclass implements the abstract setters, while the getters return the stored
 * fields. Static inflate and bind factories wrap ViewDataBinding, and the short forms supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.kana.ui.KanaLessonAdapter;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;

/**
 * Binding for activity_talraria_finish. It exposes six views and two bindable variables: an adapter
 * and a button state.
 */
public abstract class TalrariaFinishBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final AppCompatImageView coinImage;

  @NonNull
  public final YSTextview cTitle;

  @NonNull
  public final YSTextview finishListTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline statusBarGuide;

  @Bindable
  public KanaLessonAdapter mAdapter;

  /**
   * Read by getButtonState, and null until assigned.
   */
  @Bindable
  public ExerciseStep mButtonState;

  /**
   * Views arrive in this order of parameters, with zenigame last but stored in coinImage, and rv
   * stored in recyclerView. Reordering the parameters would swap views between fields.
   */
  public TalrariaFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, YSTextview cTitle, YSTextview finishListTitle, RecyclerView rv,
      Guideline statusBarGuide, AppCompatImageView zenigame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.coinImage = zenigame;
    this.cTitle = cTitle;
    this.finishListTitle = finishListTitle;
    this.recyclerView = rv;
    this.statusBarGuide = statusBarGuide;
  }

  /**
   * Implemented by the subclass. getAdapter returns the field, which is null before any
   * assignment.
   */
  public abstract void setAdapter(@Nullable KanaLessonAdapter adapter);

  @Nullable
  public KanaLessonAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Null is accepted, and getButtonState reads back mButtonState.
   */
  public abstract void setButtonState(@Nullable ExerciseStep buttonState);

  @Nullable
  public ExerciseStep getButtonState() {
    return mButtonState;
  }

  @NonNull
  public static TalrariaFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalrariaFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_talraria_finish, and the result's root joins root only when attachToRoot
    // is true.
    return ViewDataBinding.<TalrariaFinishBinding>inflateInternal(inflater,AppResources.layout.activity_talraria_finish, root, attachToRoot, component);
  }

  @NonNull
  public static TalrariaFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalrariaFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, no layout parameters are applied and the view stays detached.
    return ViewDataBinding.<TalrariaFinishBinding>inflateInternal(inflater,AppResources.layout.activity_talraria_finish, null, false, component);
  }

  public static TalrariaFinishBinding bind(@NonNull View view) {
    // Delegates with the default component, so the view precondition stated in the two-argument
    // bind applies here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalrariaFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_talraria_finish layout.
    return (TalrariaFinishBinding)bind(component, view, AppResources.layout.activity_talraria_finish);
  }
}
