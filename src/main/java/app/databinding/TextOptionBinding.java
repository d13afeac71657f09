/*
 * Exposes the CardView and the YSTextview of layout_text_option. The inflate paths create a new
 * view tree from that layout and can attach it to a parent. The bind paths wrap a view that was
 * already inflated from it. Each of them passes layout_text_option and a binding component to
 * ViewDataBinding. The two view fields are final and set once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.YSTextview;

public abstract class TextOptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView option;

  @NonNull
  public final YSTextview text;

  /**
   * The card comes before the text view; since their types differ, a swapped order does not
   * compile.
   */
  public TextOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView option, YSTextview text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option = option;
    this.text = text;
  }

  @NonNull
  public static TextOptionBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextOptionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the option card is added to root as part of inflation.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextOptionBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false flag give a detached root with no parent-derived layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_option, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TextOptionBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_option, root, attachToRoot, component);
  }

  public static TextOptionBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextOptionBinding bindViewWithComponent(@NonNull View view,
                                                        @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this type for layout_text_option.
    return (TextOptionBinding)ViewDataBinding.bind(component, view, R.layout.layout_text_option);
  }
}
