/*
 * Gives typed access to the seven bound views of layout_recongi: three Buttons (pickQuestion,
 * start, stop), three TextViews and a PowerFlowLayout named answer. The static inflate methods
 * build the layout, and the bind methods wrap a root that already exists. Both reach the
 * constructor through ViewDataBinding, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.PowerFlowLayout;

public abstract class RecongiBinding extends ViewDataBinding {
  @NonNull
  public final PowerFlowLayout answer;

  @NonNull
  public final Button pickQuestion;

  @NonNull
  public final TextView recoAsr;

  @NonNull
  public final TextView recognitionResult;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView statementHint;

  @NonNull
  public final Button stop;

  /**
   * The seven views follow the three base-class arguments in alphabetical order of their names,
   * matching the field order above, and each is assigned unchanged.
   */
  public RecongiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PowerFlowLayout answer, Button pickQuestion, TextView recoAsr, TextView recognitionResult,
      Button start, TextView statementHint, Button stop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.pickQuestion = pickQuestion;
    this.recoAsr = recoAsr;
    this.recognitionResult = recognitionResult;
    this.start = start;
    this.statementHint = statementHint;
    this.stop = stop;
  }

  @NonNull
  public static RecongiBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecongiBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it to one.
    return ViewDataBinding.<RecongiBinding>inflateInternal(inflater, AppResources.layout.layout_recongi, null, false, component);
  }

  @NonNull
  public static RecongiBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecongiBinding inflateViewIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the view is already a child of root on return.
    // Adding it again would fail, because a view can have only one parent.
    return ViewDataBinding.<RecongiBinding>inflateInternal(inflater, AppResources.layout.layout_recongi, root, attachToRoot, component);
  }

  public static RecongiBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecongiBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (RecongiBinding)bind(component, view, AppResources.layout.layout_recongi);
  }
}
