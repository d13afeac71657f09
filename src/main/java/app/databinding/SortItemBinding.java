/*
 * Holds the two views of the item_sort layout, a TextView named levelName and an RCImageView named
 * levelSelect, and has no bindable variables. Callers either create an item view through inflate
 * or wrap an existing one through bind. Both overload chains end in the data binding library with
 * the item_sort layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.RCImageView;

public abstract class SortItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView levelName;

  @NonNull
  public final RCImageView levelSelect;

  /**
   * Both views arrive already found and are final, so a binding keeps the same pair for its whole
   * life.
   */
  public SortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView levelName, RCImageView levelSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelName = levelName;
    this.levelSelect = levelSelect;
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes the parent's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SortItemBinding>inflateInternal(inflater, R.layout.item_sort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SortItemBinding>inflateInternal(inflater, R.layout.item_sort, null, false, component);
  }

  public static SortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SortItemBinding)bind(component, view, R.layout.item_sort);
  }
}
