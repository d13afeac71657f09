/*
 * Gives typed access to the fragment_q15 quiz layout, which has a normal and a slow play button,
 * each paired with an audio icon view, plus an option list and a lesson button. There are two
 * bindable variables: an OptionAdapter for the options and a ChoiceQuizViewModel. Both setters are
 * abstract, so the concrete subclass decides what setting either one does, and the getters just
 * return the stored fields. Inflation and binding always go through ViewDataBinding with the
 * fragment_q15 id, using the default component unless one is supplied.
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

import app.adapter.OptionAdapter;
import quiz.viewmodel.ChoiceQuizViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class AbstractLessonPlayBinding extends ViewDataBinding {
  /**
   * Held separately from the model. Setting one does not touch the other in the code here, so a
   * caller that needs both must call both setters.
   */
  @Bindable
  public OptionAdapter mAdapter;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final SemiSquareButton playBtn;

  @NonNull
  public final NoRippleAudioButton playBtnIcon;

  /**
   * Exposed as a plain RecyclerView. Nothing in this class attaches mAdapter to it; any such link
   * is left to the subclass or the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SemiSquareButton slowPlayBtn;

  @NonNull
  public final NoRippleAudioButton slowPlayBtnIcon;

  @NonNull
  public final YSTextview title;

  /**
   * Null until set. Assigning the public field directly bypasses setQvm and so any rebind the
   * subclass performs there.
   */
  @Bindable
  public ChoiceQuizViewModel mQvm;

  /**
   * Several parameters share a type: two SemiSquareButtons and two NoRippleAudioButtons. Swapping
   * their positions in the subclass's call would still compile but would wire the normal and slow
   * controls the wrong way round.
   */
  public AbstractLessonPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, GradientLayout gradient, RelativeLayout main, SemiSquareButton playBtn,
      NoRippleAudioButton playBtnIcon, RecyclerView rv, NestedScrollView scrollView,
      SemiSquareButton slowPlayBtn, NoRippleAudioButton slowPlayBtnIcon, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.gradient = gradient;
    this.main = main;
    this.playBtn = playBtn;
    this.playBtnIcon = playBtnIcon;
    this.rv = rv;
    this.scrollView = scrollView;
    this.slowPlayBtn = slowPlayBtn;
    this.slowPlayBtnIcon = slowPlayBtnIcon;
    this.title = title;
  }

  /**
   * Abstract, so storing the adapter and refreshing the views that depend on it are up to the
   * concrete binding.
   */
  public abstract void setAdapter(@Nullable OptionAdapter adapter);

  @Nullable
  public OptionAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Accepts null, which clears the model from the binding as far as the subclass handles it.
   */
  public abstract void setQvm(@Nullable ChoiceQuizViewModel qvm);

  @Nullable
  public ChoiceQuizViewModel getQvm() {
    return mQvm;
  }

  @NonNull
  public static AbstractLessonPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractLessonPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller adds it and supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q15, null, false, component);
  }

  @NonNull
  public static AbstractLessonPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractLessonPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the other overloads, but with a parent: when attachToRoot is false, the parent
    // only provides layout parameters.
    return ViewDataBinding.<AbstractLessonPlayBinding>inflateInternal(inflater, AppResources.layout.fragment_q15, root, attachToRoot, component);
  }

  public static AbstractLessonPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractLessonPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_q15 layout. The layout id passed here
    // selects the binding class that gets built and cast.
    return (AbstractLessonPlayBinding)bind(component, view, AppResources.layout.fragment_q15);
  }
}
