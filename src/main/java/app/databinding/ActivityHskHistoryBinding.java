/*
 * Gives typed access to the header bar and the RecyclerView of the activity_hsk_history layout.
 * Every static inflate and bind factory ends in one of two deprecated overloads, which pass this
 * layout's id to ViewDataBinding and cast the returned binding to this class. The overloads
 * without a component first look up DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.widget.HeaderBar;

public abstract class ActivityHskHistoryBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The rv argument is stored in recyclerView. Both fields are final, so these two views stay
   * fixed for the binding's lifetime.
   */
  public ActivityHskHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = rv;
  }

  /**
   * Produces an unattached instance by routing through the component overload, which passes a null
   * parent.
   */
  @NonNull
  public static ActivityHskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent decides placement: attachToRoot true adds the new view to root, while false uses
    // root only for layout params.
    return (ActivityHskHistoryBinding)inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_hsk_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHskHistoryBinding)inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_hsk_history, null, false, component);
  }

  /**
   * Attaches to a view inflated elsewhere without creating new views; the view must come from
   * activity_hsk_history or the cast fails.
   */
  public static ActivityHskHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHskHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHskHistoryBinding)bind(component, view, com.dorsara.cn.AppResources.layout.activity_hsk_history);
  }
}
