/*
 * Binds the fragment_q4 layout and holds its twelve views as final fields, along with two bindable
 * variables: a PicTextAdapter and a PicQuizViewModel. Callers inflate or bind to get an instance,
 * then hand over the adapter and view model through the abstract setters that concrete subclasses
 * implement. The getters return the stored fields as they are. Every inflate and bind overload
 * ends in ViewDataBinding with the fragment_q4 layout id, and DataBindingUtil's default component
 * is used whenever the caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

import app.adapter.PicTextAdapter;
import quiz.viewmodel.PicQuizViewModel;

public abstract class FragmentQ4Binding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final PowerFlowLayout flLayout;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final SemiSquareButton playBtn;

  @NonNull
  public final FrameLayout playBtnHolder;

  @NonNull
  public final NoRippleAudioButton playBtnIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final ImageView underline;

  /**
   * Backing field for the adapter variable. It is null until a setter implementation stores a
   * value.
   */
  @Bindable
  public PicTextAdapter mAdapter;

  /**
   * Backing field for the quiz view model, returned unchanged by getQvm.
   */
  @Bindable
  public PicQuizViewModel mQvm;

  public FragmentQ4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, PowerFlowLayout flLayout, GradientLayout gradient, RelativeLayout main,
      ConstraintLayout mainContainer, SemiSquareButton playBtn, FrameLayout playBtnHolder,
      NoRippleAudioButton playBtnIcon, RecyclerView rv, NestedScrollView scrollView, YSTextview title,
      ImageView underline) {
    // Takes only the view references. The rv argument is kept as recyclerView, and the bindable
    // variables stay null here.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.flLayout = flLayout;
    this.gradient = gradient;
    this.main = main;
    this.mainContainer = mainContainer;
    this.playBtn = playBtn;
    this.playBtnHolder = playBtnHolder;
    this.playBtnIcon = playBtnIcon;
    this.recyclerView = rv;
    this.scrollView = scrollView;
    this.title = title;
    this.underline = underline;
  }

  /**
   * Abstract, so the concrete binding decides how a new adapter reaches the views; null is
   * accepted.
   */
  public abstract void setAdapter(@Nullable PicTextAdapter adapter);

  @Nullable
  public PicTextAdapter getAdapter() {
    // Plain field read, with no binding evaluated.
    return mAdapter;
  }

  /**
   * Same pattern as setAdapter, applied to the quiz view model.
   */
  public abstract void setQvm(@Nullable PicQuizViewModel qvm);

  @Nullable
  public PicQuizViewModel getQvm() {
    return mQvm;
  }

  @NonNull
  public static FragmentQ4Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, which gives no parent
    // and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one place, together with the overload below, where the fragment_q4 id is chosen; if
    // attachToRoot is true, root receives the view.
    return ViewDataBinding.<FragmentQ4Binding>inflateInternal(inflater, AppResources.layout.fragment_q4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view comes back detached.
    return ViewDataBinding.<FragmentQ4Binding>inflateInternal(inflater, AppResources.layout.fragment_q4, null, false, component);
  }

  public static FragmentQ4Binding bind(@NonNull View view) {
    // Adds the default component for callers that have none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was laid out from fragment_q4.
    return (FragmentQ4Binding)bind(component, view, AppResources.layout.fragment_q4);
  }
}
