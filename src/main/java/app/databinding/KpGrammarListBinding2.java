/*
 * Binds layout activity_kp_grammar_list, exposing a HeaderBar, a LessonButton and a RecyclerView
 * and holding one bindable CoursePracticeViewModel in vm. The model goes in through the abstract
 * setVm, implemented by a concrete subclass, and getVm returns whatever was last stored, possibly
 * null. inflateView creates the views from the layout, while bindView wraps a view tree that
 * already exists. In both, overloads without a component pass DataBindingUtil's default component
 * on.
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

import app.review2.CoursePracticeViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;

public abstract class KpGrammarListBinding2 extends ViewDataBinding {

  @NonNull public final HeaderBar header;

  @NonNull public final LessonButton reviewButton;

  /**
   * Nothing in this class sets the adapter or layout manager, and a RecyclerView shows no items
   * until both are present.
   */
  @NonNull public final RecyclerView recyclerView;

  @Bindable
  public CoursePracticeViewModel vm;

  public KpGrammarListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, LessonButton reviewButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.reviewButton = reviewButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable CoursePracticeViewModel vm);

  @Nullable
  public CoursePracticeViewModel getVm() {
    return vm;
  }

  @NonNull
  public static KpGrammarListBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KpGrammarListBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KpGrammarListBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (KpGrammarListBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_kp_grammar_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KpGrammarListBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KpGrammarListBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_kp_grammar_list, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_kp_grammar_list, such as an activity's content
   * view; it creates no new views.
   */
  public static KpGrammarListBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KpGrammarListBinding2 bindView(@NonNull View view, @Nullable Object component) {
    return (KpGrammarListBinding2)bind(component, view, AppResources.layout.activity_kp_grammar_list);
  }
}
