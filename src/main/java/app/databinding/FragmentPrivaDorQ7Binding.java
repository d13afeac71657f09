/*
 * Binds the fragment_ko_letter_q7 layout and gives typed access to its five views: a LessonButton,
 * a LinearLayout, a KoMetaPicCell, a NestedScrollView and a plain View. The constructor fills the
 * final fields once; after that they never change. The static factories inflate the layout,
 * detached or into a parent, or bind an existing view, each ending in a ViewDataBinding call keyed
 * by AppResources.layout.fragment_ko_letter_q7. No bindable variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.language.ko.KoMetaPicCell;

public abstract class FragmentPrivaDorQ7Binding extends ViewDataBinding {

  @NonNull
  public final LessonButton button;

  @NonNull
  public final LinearLayout expandedInfoLayout;

  @NonNull
  public final KoMetaPicCell expandedKanaRv;

  @NonNull
  public final NestedScrollView expandedLayout;

  /**
   * Typed only as View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View step;

  /**
   * Arguments are matched by position; each has a distinct type except step, which as a View would
   * accept any of the others, so the order must stay as declared.
   */
  public FragmentPrivaDorQ7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, LinearLayout expandedInfoLayout, KoMetaPicCell expandedKanaRv,
      NestedScrollView expandedLayout, View step) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.expandedInfoLayout = expandedInfoLayout;
    this.expandedKanaRv = expandedKanaRv;
    this.expandedLayout = expandedLayout;
    this.step = step;
  }

  @NonNull
  public static FragmentPrivaDorQ7Binding inflateView(@NonNull LayoutInflater inflater) {
    // Passes the default binding component and inflates with no parent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivaDorQ7Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPrivaDorQ7Binding bindView(@NonNull View view) {
    // The view must come from fragment_ko_letter_q7, since the binding is matched against that
    // layout id.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivaDorQ7Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPrivaDorQ7Binding)ViewDataBinding.<FragmentPrivaDorQ7Binding>inflateInternal(inflater, AppResources.layout.fragment_ko_letter_q7, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrivaDorQ7Binding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentPrivaDorQ7Binding)ViewDataBinding.<FragmentPrivaDorQ7Binding>inflateInternal(inflater, AppResources.layout.fragment_ko_letter_q7, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPrivaDorQ7Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrivaDorQ7Binding)ViewDataBinding.<FragmentPrivaDorQ7Binding>bind(component, view, AppResources.layout.fragment_ko_letter_q7);
  }
}
