/*
 * Abstract binding over the fragment_q43 layout. It keeps 9 typed view references and two bindable
 * values, an OptionAdapter and an OptionsViewModel, whose setters the concrete subclass
 * implements. The static factories inflate the layout or wrap an existing view. Each convenience
 * overload supplies DataBindingUtil's default component before reaching the deprecated overload
 * that casts the library's result.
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

import app.adapter.OptionAdapter;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.TextureVideoView;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.OptionsViewModel;

public abstract class FragmentQ43Binding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final TextureVideoView videoView;

  /**
   * Read back directly by getAdapter; null until assigned.
   */
  @Bindable
  public OptionAdapter adapter;

  /**
   * Read back directly by getQvm; null until assigned.
   */
  @Bindable
  public OptionsViewModel qvm;

  public FragmentQ43Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, GradientLayout gradient, FrameLayout loadingLayout,
      RelativeLayout main, View mask, RecyclerView rv, NestedScrollView scrollView,
      YSTextview title, TextureVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.gradient = gradient;
    this.loadingLayout = loadingLayout;
    this.main = main;
    this.mask = mask;
    // The constructor parameter rv fills the recyclerView field; subclasses pass arguments by
    // position, so the order of the parameter list must match.
    this.recyclerView = rv;
    this.scrollView = scrollView;
    this.title = title;
    this.videoView = videoView;
  }

  public abstract void setAdapter(@Nullable OptionAdapter adapter);

  @Nullable
  public OptionAdapter getAdapter() {
    return adapter;
  }

  public abstract void setQvm(@Nullable OptionsViewModel qvm);

  @Nullable
  public OptionsViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static FragmentQ43Binding inflateView(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the result is a detached tree whose root layout params
    // are not resolved.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ43Binding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ43Binding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_q43; the cast throws ClassCastException if that layout is bound to a class
    // outside this hierarchy.
    return (FragmentQ43Binding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q43, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ43Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent, so the caller must attach the returned root view
    // itself.
    return (FragmentQ43Binding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q43, null, false, component);
  }

  public static FragmentQ43Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ43Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Builds or returns the binding for a view already inflated from fragment_q43, selected by
    // that layout id.
    return (FragmentQ43Binding)bind(component, view, AppResources.layout.fragment_q43);
  }
}
