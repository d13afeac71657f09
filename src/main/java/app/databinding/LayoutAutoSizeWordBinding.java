/*
 * Binds the three text views of the layout_auto_size_word layout to two bindable variables, a
 * DisplayState and a WordViewModel, each set through an abstract setter that a subclass implements
 * and read back through a plain getter. Static factories inflate the layout or bind an existing
 * view, all with the same layout id.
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

import app.model2.DisplayState;
import app.model5.WordViewModel;
import com.dorsara.cn.widget.YSTextview;

public abstract class LayoutAutoSizeWordBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview pronView;

  @NonNull
  public final YSTextview romajiView;

  @NonNull
  public final YSTextview textView;

  /**
   * Both bindable fields are public, so they can also be assigned directly; the getters return
   * whatever the fields hold, null until written.
   */
  @Bindable
  public DisplayState display;

  @Bindable
  public WordViewModel model;

  /**
   * Parameters pron, romaji and text map by position to pronView, romajiView and textView; all
   * three are YSTextview, so a reordered call still compiles.
   */
  public LayoutAutoSizeWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview pron, YSTextview romaji, YSTextview text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pronView = pron;
    this.romajiView = romaji;
    this.textView = text;
  }

  /**
   * The two setters are independent calls; nothing in this class ties the display state to the
   * model.
   */
  public abstract void setDisplay(@Nullable DisplayState display);

  @Nullable
  public DisplayState getDisplay() {
    return display;
  }

  public abstract void setModel(@Nullable WordViewModel model);

  @Nullable
  public WordViewModel getModel() {
    return model;
  }

  @NonNull
  public static LayoutAutoSizeWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAutoSizeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAutoSizeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAutoSizeWordBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.layout_auto_size_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAutoSizeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAutoSizeWordBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.layout_auto_size_word, null, false, component);
  }

  public static LayoutAutoSizeWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAutoSizeWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAutoSizeWordBinding)bind(component, view, com.dorsara.cn.AppResources.layout.layout_auto_size_word);
  }
}
