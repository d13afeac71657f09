/*
 * Wraps the views of the HSK filter screen layout: a header bar, a scroll view, a linear container
 * with a title text, and a sound effect row holding a switch. The static factories either inflate
 * activity_hsk_filter, optionally into a parent, or bind to a view already built from it. Each one
 * passes the default binding component unless the caller supplies another. The fields are final
 * and set once in the constructor, so a binding always points at the views of the one layout
 * instance it was created for.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;

public abstract class HskFilterBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBar header;
    @NonNull
    public final LinearLayout hskFilterContainer;
    @NonNull
    public final NestedScrollView hskFilterContainerScroll;
    @NonNull
    public final TextView hskFilterContainerTitle;
    @NonNull
    public final RelativeLayout soundEffect;
    @NonNull
    public final SwitchMaterial switchSound;
  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores each
   * view. There are no variables to initialise.
   */
  public HskFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
    , HeaderBar header, LinearLayout hskFilterContainer
    , NestedScrollView hskFilterContainerScroll
    , TextView hskFilterContainerTitle, RelativeLayout soundEffect
    , SwitchMaterial switchSound
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.hskFilterContainer = hskFilterContainer;
    this.hskFilterContainerScroll = hskFilterContainerScroll;
    this.hskFilterContainerTitle = hskFilterContainerTitle;
    this.soundEffect = soundEffect;
    this.switchSound = switchSound;
  }
  @NonNull
  public static HskFilterBinding inflateWithDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HskFilterBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static HskFilterBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HskFilterBinding)inflateInternal(inflater, AppResources.layout.activity_hsk_filter, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static HskFilterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view has no parent
    // until the caller adds it.
    return (HskFilterBinding)inflateInternal(inflater, AppResources.layout.activity_hsk_filter, null, false, component);
  }
  public static HskFilterBinding bindWithDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast assumes the view's layout is activity_hsk_filter, and it throws if bind returns a
   * binding of another class.
   */
  @Deprecated
  public static HskFilterBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (HskFilterBinding)bind(component, view, AppResources.layout.activity_hsk_filter);
  }
}
