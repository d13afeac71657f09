/*
 * Declares the abstract binding for the activity_char_lesson layout. It holds five non-null view
 * references and a bindable view-model field, and offers static factories that either inflate that
 * layout or wrap a view that is already inflated. Every factory ends in a ViewDataBinding call
 * with the same layout id. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Concrete subclasses supply setVm, which is how a view
 * model reaches this binding.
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
import androidx.fragment.app.FragmentContainerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaViewModel;
import com.dorsara.cn.widget.CustomProgressBar;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class BelvoLiaBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview fragmentName;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final YSProgressBar progressMask;

  @NonNull
  public final FragmentContainerView questionContainer;

  /**
   * Public and read by getVm. Nothing in this class assigns it, so it stays null until a
   * subclass's setVm or other code sets it.
   */
  @Bindable
  public BelvoLiaViewModel vm;

  public BelvoLiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview fragmentName, HeaderBar header, CustomProgressBar progressBar,
      YSProgressBar progressMask, FragmentContainerView questionContainer) {
    // The superclass receives the local field count. The five view arguments are then stored
    // exactly as given, with no checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentName = fragmentName;
    this.header = header;
    this.progressBar = progressBar;
    this.progressMask = progressMask;
    this.questionContainer = questionContainer;
  }

  @NonNull
  public static BelvoLiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelvoLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelvoLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_char_lesson with the given root. With attachToRoot false, the root only
    // supplies layout parameters and the inflated view is not added to it.
    return ViewDataBinding.<BelvoLiaBinding>inflateInternal(inflater, AppResources.layout.activity_char_lesson, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BelvoLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view stays detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<BelvoLiaBinding>inflateInternal(inflater, AppResources.layout.activity_char_lesson, null, false, component);
  }

  public static BelvoLiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelvoLiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for this view and layout id is of this
    // type.
    return (BelvoLiaBinding)ViewDataBinding.bind(component, view, AppResources.layout.activity_char_lesson);
  }

  @Nullable
  public BelvoLiaViewModel getVm() {
    return vm;
  }

  public abstract void setVm(@Nullable BelvoLiaViewModel vm);
}
