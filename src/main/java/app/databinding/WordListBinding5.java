/*
 * Gives typed access to three views of activity_kp_word_list, a HeaderBar, a LessonButton and a
 * RecyclerView. It also holds one bound ReviewViewModel in vm. The constructor fixes the three
 * view references in final fields. setVm is abstract, so a subclass decides how the model reaches
 * bound expressions, and getVm only returns the stored field. Inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given, then call ViewDataBinding on
 * AppResources.layout.activity_kp_word_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.review2.ReviewViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;

public abstract class WordListBinding5 extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LessonButton reviewButton;

  /**
   * Only the view reference is held here. The list's adapter and layout manager are not set
   * anywhere in this class.
   */
  @NonNull
  public final RecyclerView wordList;

  /**
   * Assign through setVm. A direct write to this public field is visible to getVm but bypasses the
   * subclass setter.
   */
  @Bindable
  public ReviewViewModel vm;

  public WordListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, LessonButton reviewButton, RecyclerView wordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.reviewButton = reviewButton;
    this.wordList = wordList;
  }

  /**
   * Null is accepted. The concrete subclass defines what happens to bound expressions when the
   * model changes.
   */
  public abstract void setVm(@Nullable ReviewViewModel vm);

  @Nullable
  public ReviewViewModel getVm() {
    return vm;
  }

  @NonNull
  public static WordListBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordListBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordListBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params when given. attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<WordListBinding5>inflateInternal(inflater, AppResources.layout.activity_kp_word_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WordListBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WordListBinding5>inflateInternal(inflater, AppResources.layout.activity_kp_word_list, null, false, component);
  }

  public static WordListBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordListBinding5 bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from activity_kp_word_list and casts the generic result to
    // WordListBinding5.
    return (WordListBinding5)bind(component, view, AppResources.layout.activity_kp_word_list);
  }
}
