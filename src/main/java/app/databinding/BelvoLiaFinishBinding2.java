/*
 * Declares the view fields and the one bindable variable of the activity_char_lesson_finish
 * layout, with static factories that inflate that layout or attach to an existing tree. Overloads
 * that take no component fetch DataBindingUtil's default component and forward to the overloads
 * that take one. Those ask ViewDataBinding to build the binding and cast the result to this type.
 * setButtonState is left to a concrete subclass, and the constructor only stores the six views it
 * receives.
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;

public abstract class BelvoLiaFinishBinding2 extends ViewDataBinding {

  // views
  @NonNull
  public final com.dorsara.cn.widget.LessonButton button;

  @NonNull
  public final com.dorsara.cn.widget.YSTextview cTitle;

  @NonNull
  public final com.dorsara.cn.widget.YSTextview finishListTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline statusBarGuide;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView zenigameView;

  // variables
  @Bindable
  public ExerciseStep mButtonState;

  /**
   * The views come in already found in the inflated tree, so no lookup happens here.
   * _localFieldCount is the number of observable fields the binding watches. It goes to
   * ViewDataBinding with the component and root.
   */
  public BelvoLiaFinishBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, YSTextview cTitle, YSTextview finishListTitle,
      RecyclerView recyclerView, Guideline statusBarGuide, AppCompatImageView zenigameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cTitle = cTitle;
    this.finishListTitle = finishListTitle;
    this.recyclerView = recyclerView;
    this.statusBarGuide = statusBarGuide;
    this.zenigameView = zenigameView;
  }

  /**
   * Supplied by a concrete subclass. getButtonState reads mButtonState, so an implementation has
   * to write that field for the getter to see the new value.
   */
  public abstract void setButtonState(@Nullable ExerciseStep buttonState);

  @Nullable
  public ExerciseStep getButtonState() {
    // Null until something writes mButtonState.
    return mButtonState;
  }

  @NonNull
  public static BelvoLiaFinishBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set on DataBindingUtil and may be null. It is
    // forwarded unchanged.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelvoLiaFinishBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelvoLiaFinishBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching. The caller gets a detached root and adds it
    // to a hierarchy itself.
    return (BelvoLiaFinishBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_char_lesson_finish, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BelvoLiaFinishBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated views are added under root as part of inflation.
    return (BelvoLiaFinishBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_char_lesson_finish, root, attachToRoot, bindingComponent);
  }

  public static BelvoLiaFinishBinding2 bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from activity_char_lesson_finish, because
    // the lookup below is keyed on that layout id.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelvoLiaFinishBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the library returns the binding registered for this layout id.
    return (BelvoLiaFinishBinding2)ViewDataBinding.bind(bindingComponent, view, AppResources.layout.activity_char_lesson_finish);
  }
}
