/*
 * Binds layout_word and exposes three YSTextview views and two bindable variables, a DisplayState
 * and a WordViewModel. The abstract setters leave storing each value and refreshing the views to a
 * concrete subclass. The getters only read the public fields. Views are created through the
 * inflateView overloads or wrapped through bindView, and each path ends in ViewDataBinding with
 * layout_word.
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

import com.dorsara.cn.R;
import com.dorsara.cn.widget.YSTextview;
import app.model2.DisplayState;
import app.model5.WordViewModel;

public abstract class WordBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview pronunciation;

  @NonNull
  public final YSTextview romaji;

  @NonNull
  public final YSTextview text;

  /**
   * Public and mutable, so a direct assignment changes what getDisplay returns without any setter
   * being called.
   */
  @Bindable
  public DisplayState display;

  @Bindable
  public WordViewModel model;

  /**
   * All three views are YSTextview and are matched by position, with pron stored in pronunciation.
   * A wrong order compiles but swaps which field holds which text.
   */
  public WordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview pron, YSTextview romaji, YSTextview text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pronunciation = pron;
    this.romaji = romaji;
    this.text = text;
  }

  public abstract void setDisplay(@Nullable DisplayState display);

  @Nullable
  public DisplayState getDisplay() {
    // Null until the field is assigned by a setter or directly.
    return display;
  }

  public abstract void setModel(@Nullable WordViewModel model);

  @Nullable
  public WordViewModel getModel() {
    return model;
  }

  @NonNull
  public static WordBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the word layout is added to root; otherwise root, if non-null, only
    // supplies layout parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a root that is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_word, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WordBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_word, root, attachToRoot, component);
  }

  public static WordBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind yields a binding for layout_word that is this type.
    return (WordBinding)ViewDataBinding.bind(component, view, R.layout.layout_word);
  }
}
