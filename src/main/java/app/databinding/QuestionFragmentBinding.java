/*
 * Binds the fragment_q54 layout. It gives typed access to seven views, among them a LessonButton,
 * a RecyclerView and a NestedScrollView, plus two bindable variables: a WordAdapter and a
 * ChoiceViewModel. Both setters are abstract, so the concrete subclass decides how the adapter and
 * view model reach the views. The getters return the stored fields. Each inflate and bind overload
 * targets fragment_q54 and uses DataBindingUtil's default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WordAdapter;
import quiz.viewmodel.ChoiceViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.YSTextview;

public abstract class QuestionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RCImageView img;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final YSTextview qTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nothing in this class attaches the adapter to recyclerView; that rests with the implementation
   * of setAdapter. getAdapter returns it unchanged.
   */
  @Bindable
  public WordAdapter mAdapter;

  /**
   * This is null until setQvm is called. The field is public, so a direct write bypasses the
   * setter.
   */
  @Bindable
  public ChoiceViewModel mQvm;

  /**
   * Stores the seven views in the order they are received. Swapping two arguments of the same
   * type, such as two view groups, would compile but point fields at the wrong views.
   */
  public QuestionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, GradientLayout gradient, RCImageView img, RelativeLayout mainLayout,
      YSTextview qTitle, RecyclerView recyclerView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.gradient = gradient;
    this.img = img;
    this.mainLayout = mainLayout;
    this.qTitle = qTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  public abstract void setAdapter(@Nullable WordAdapter adapter);

  @Nullable
  public WordAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setQvm(@Nullable ChoiceViewModel qvm);

  @Nullable
  public ChoiceViewModel getQvm() {
    return mQvm;
  }

  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the fragment root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_q54 with no parent and returns a detached root.
    return ViewDataBinding.<QuestionFragmentBinding>inflateInternal(inflater,  AppResources.layout.fragment_q54, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionFragmentBinding>inflateInternal(inflater,  AppResources.layout.fragment_q54, root, attachToRoot, component);
  }

  public static QuestionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view. The cast requires the view to come
    // from fragment_q54.
    return (QuestionFragmentBinding)bind(component, view,  AppResources.layout.fragment_q54);
  }
}
