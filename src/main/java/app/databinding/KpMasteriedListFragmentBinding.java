/*
 * Binds the kp_masteried_list_fragment layout, exposing its gradient layout, list frame,
 * no-content text view, review button and recycler view, plus one bindable PracticeViewModel
 * variable named vm. Callers inflate or bind to get an instance, then call setVm so the layout's
 * expressions can read the model. getVm returns whatever was last stored, which is null before the
 * first call. The view fields are fixed at construction, while vm can change over the object's
 * life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.review2.PracticeViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class KpMasteriedListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final YSTextview noContentView;

  @NonNull
  public final LessonButton reviewButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Change this through setVm; writing the field directly leaves the layout's expressions unaware
   * of the new value.
   */
  @Bindable
  public PracticeViewModel vm;

  /**
   * Parameter names differ from the fields: bottomGradient fills gradientLayout,
   * noContentIndicates fills noContentView, reviewBtn fills reviewButton and rv fills
   * recyclerView.
   */
  public KpMasteriedListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientLayout bottomGradient, FrameLayout listLayout,
      YSTextview noContentIndicates, LessonButton reviewBtn, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientLayout = bottomGradient;
    this.listLayout = listLayout;
    this.noContentView = noContentIndicates;
    this.reviewButton = reviewBtn;
    this.recyclerView = rv;
  }

  /**
   * This method is abstract. The concrete binding returned by inflate or bind stores the model in
   * vm and schedules the layout to re-evaluate; passing null clears it.
   */
  public abstract void setVm(@Nullable PracticeViewModel vm);

  @Nullable
  public PracticeViewModel getVm() {
    return vm;
  }

  @NonNull
  public static KpMasteriedListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpMasteriedListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.kp_masteried_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static KpMasteriedListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpMasteriedListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.kp_masteried_list_fragment, null, false, component);
  }

  public static KpMasteriedListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KpMasteriedListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (KpMasteriedListFragmentBinding)bind(component, view, AppResources.layout.kp_masteried_list_fragment);
  }
}
