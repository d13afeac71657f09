/*
 * Binds the split word layout to typed fields for a text view named hanzi and the frame layout
 * named hanziContainer. The binding has no bindable variables, so callers set the text and manage
 * the frame directly. Instances are made by binding a view inflated from this layout or by
 * inflating the layout. Both routes pass the same layout id and cast to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.MotherLocaleTextView;

public abstract class SplitWordViewBinding extends ViewDataBinding {
  @NonNull
  public final MotherLocaleTextView hanzi;

  @NonNull
  public final FrameLayout hanziContainer;

  /**
   * Stores the text view and its frame as final fields; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  public SplitWordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotherLocaleTextView hanzi, FrameLayout hanziContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hanzi = hanzi;
    this.hanziContainer = hanziContainer;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null, and binds through the deprecated
   * overload.
   */
  public static SplitWordViewBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplitWordViewBinding bindView(@NonNull final View view,
      @Nullable final Object component) {
    return (SplitWordViewBinding)bind(component, view, AppResources.layout.layout_split_word_view);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back unattached and without
   * parent layout params.
   */
  @NonNull
  public static SplitWordViewBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only shapes layout params and the caller adds the view itself.
   */
  @NonNull
  public static SplitWordViewBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplitWordViewBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (SplitWordViewBinding)inflateInternal(inflater, AppResources.layout.layout_split_word_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SplitWordViewBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (SplitWordViewBinding)inflateInternal(inflater, AppResources.layout.layout_split_word_view, null, false, component);
  }
}
