/*
 * Exposes six views of the fragment_q40 layout, including a PowerFlowLayout and a YSTextview
 * title, together with one bindable SentenceViewModel3 variable. setQvm is abstract and getQvm
 * returns the public mQvm field, so direct writes to that field are visible to getQvm as well. The
 * static bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal with the
 * fragment_q40 layout id. They fill in the default binding component when the caller supplies
 * none.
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.SentenceViewModel3;

public abstract class FragmentQ40Binding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final PowerFlowLayout flLayout;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  /**
   * Holds the view model for this layout; it is null until a value is stored.
   */
  @Bindable
  public SentenceViewModel3 mQvm;

  /**
   * Stores each view as given, keeping main under the name mainLayout; the order of the parameters
   * must match what the calling subclass passes.
   */
  public FragmentQ40Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, PowerFlowLayout flLayout, GradientLayout gradient,
      RelativeLayout main, NestedScrollView scrollView, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.flLayout = flLayout;
    this.gradient = gradient;
    this.mainLayout = main;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Abstract, so how the view model is kept and applied depends on the implementing binding; null
   * is permitted.
   */
  public abstract void setQvm(@Nullable SentenceViewModel3 qvm);

  @Nullable
  public SentenceViewModel3 getQvm() {
    return mQvm;
  }

  public static FragmentQ40Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ40Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQ40Binding)bind(component, view, AppResources.layout.fragment_q40);
  }

  @NonNull
  public static FragmentQ40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentQ40Binding)inflateInternal(inflater, AppResources.layout.fragment_q40, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentQ40Binding)inflateInternal(inflater, AppResources.layout.fragment_q40, null, false, component);
  }
}
