/*
 * Gives typed access to the header bar, the two progress bars and the list of one screen layout.
 * It produces the binding either by inflating that layout or by binding a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * to its deprecated counterpart, so only those counterparts name the layout resource for
 * inflateInternal or bind.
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class BookSelectBelvoLiaBinding extends ViewDataBinding {

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YSProgressBar transProgress;

  /**
   * The views arrive already found in the inflated hierarchy; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  public BookSelectBelvoLiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, YSProgressBar progress, RecyclerView recyclerView,
      YSProgressBar transProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.transProgress = transProgress;
  }

  @NonNull
  public static BookSelectBelvoLiaBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookSelectBelvoLiaBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookSelectBelvoLiaBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent the root's layout parameters are built from it, and attachToParent
    // decides whether the root is also added to that parent.
    return ViewDataBinding.<BookSelectBelvoLiaBinding>inflateInternal(inflater, AppResources.layout.activity_book_select_char_lesson, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BookSelectBelvoLiaBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<BookSelectBelvoLiaBinding>inflateInternal(inflater, AppResources.layout.activity_book_select_char_lesson, null, false, component);
  }

  public static BookSelectBelvoLiaBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookSelectBelvoLiaBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, whose resource id bind uses to pick the
    // binding class.
    return (BookSelectBelvoLiaBinding)bind(component, view, AppResources.layout.activity_book_select_char_lesson);
  }
}
