/*
 * Gives typed access to a screen layout that holds a header bar, a name text, two progress widgets
 * and a fragment container for questions. Every inflate overload ends in inflateInternal with the
 * activity_char_lesson_book layout. The bind overloads attach to a view already inflated from that
 * layout. Both return a concrete subclass whose view fields this constructor fills. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CustomProgressBar;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class BelvoLiaBookBinding extends ViewDataBinding {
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
   * Receives views the concrete subclass has already located and stores each once; the final
   * fields never change afterward.
   */
  public BelvoLiaBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview fragmentName, HeaderBar header, CustomProgressBar progressBar,
      YSProgressBar progressMask, FragmentContainerView questionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentName = fragmentName;
    this.header = header;
    this.progressBar = progressBar;
    this.progressMask = progressMask;
    this.questionContainer = questionContainer;
  }

  @NonNull
  public static BelvoLiaBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not applied until the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelvoLiaBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelvoLiaBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelvoLiaBookBinding>inflateInternal(inflater, AppResources.layout.activity_char_lesson_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BelvoLiaBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelvoLiaBookBinding>inflateInternal(inflater, AppResources.layout.activity_char_lesson_book, null, false, component);
  }

  public static BelvoLiaBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelvoLiaBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_char_lesson_book, since the layout the view was inflated
    // from decides the binding class the cast receives.
    return (BelvoLiaBookBinding)bind(component, view, AppResources.layout.activity_char_lesson_book);
  }
}
