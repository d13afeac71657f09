/*
 * Holds typed references to the views of the fragment_q45 layout and two bindable variables, a
 * SentenceOptionAdapter and a SentenceQuestionViewModel2, each written through an abstract setter
 * a subclass implements and read through a getter. Static inflate overloads reach
 * ViewDataBinding.inflateInternal, and bind overloads the inherited bind, with that same layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SentenceOptionAdapter;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.TextureVideoView;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.SentenceQuestionViewModel2;

public abstract class Q45FragmentBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final TextureVideoView videoView;

  /**
   * The adapter is a bindable variable of the binding, separate from the rv field; nothing in this
   * class hands one to the other.
   */
  @Bindable
  public SentenceOptionAdapter adapter;

  @Bindable
  public SentenceQuestionViewModel2 qvm;

  /**
   * Views are assigned by position, and each view type appears once in this list, so the compiler
   * rejects a call that swaps two of them.
   */
  public Q45FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, GradientLayout gradient, FrameLayout loadingLayout, RelativeLayout main,
      RecyclerView rv, NestedScrollView scrollView, YSTextview title, TextureVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.gradient = gradient;
    this.loadingLayout = loadingLayout;
    this.main = main;
    this.rv = rv;
    this.scrollView = scrollView;
    this.title = title;
    this.videoView = videoView;
  }

  /**
   * Setting the adapter and setting qvm are separate calls; nothing here requires one before the
   * other, and each getter returns null until its field is written.
   */
  public abstract void setAdapter(@Nullable SentenceOptionAdapter adapter);

  @Nullable
  public SentenceOptionAdapter getAdapter() {
    return adapter;
  }

  public abstract void setQvm(@Nullable SentenceQuestionViewModel2 qvm);

  @Nullable
  public SentenceQuestionViewModel2 getQvm() {
    return qvm;
  }

  @NonNull
  public static Q45FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q45FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q45FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Q45FragmentBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.fragment_q45, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Q45FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Q45FragmentBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.fragment_q45, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_q45, using the default component.
   */
  public static Q45FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited bind result for fragment_q45 to this type.
   */
  @Deprecated
  public static Q45FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (Q45FragmentBinding)bind(component, view, com.dorsara.cn.AppResources.layout.fragment_q45);
  }
}
