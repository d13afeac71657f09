/*
 * Binds the fragment_q43a layout and exposes its outer RelativeLayout and a VideoQuestionView as
 * final typed fields. Every factory ends in ViewDataBinding.bind for a view that already exists,
 * or inflateInternal to inflate the layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.lesson.VideoQuestionView;

public abstract class Q43aFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final VideoQuestionView videoQuestionView;

  /**
   * The argument named main is stored in the mainLayout field. The names differ, but the two
   * arguments are still matched by position.
   */
  public Q43aFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout main, VideoQuestionView videoQuestionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = main;
    this.videoQuestionView = videoQuestionView;
  }

  public static Q43aFragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q43aFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_q43a inflation. The untyped result is cast to this
    // class.
    return (Q43aFragmentBinding) ViewDataBinding.bind(component, view, AppResources.layout.fragment_q43a);
  }

  @NonNull
  public static Q43aFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q43aFragmentBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. The binding
    // still refers to the inflated layout.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q43aFragmentBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Q43aFragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q43a, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Q43aFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached and without parent-derived layout params.
    return (Q43aFragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q43a, null, false, component);
  }
}
