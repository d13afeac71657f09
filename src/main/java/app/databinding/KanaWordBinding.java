/*
 * Gives typed access to the five views of the kana word layout: an AudioButton, a
 * ConstraintLayout, an ImageView and two YSTextview fields, title and subtitle. Static methods
 * inflate layout_kana_word or bind a view already inflated from it, each routing to the library
 * with that layout id, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class KanaWordBinding extends ViewDataBinding {
  @NonNull
  public final AudioButton audioIcon;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final YSTextview subtitle;

  @NonNull
  public final YSTextview title;

  public KanaWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioButton audioIcon, ConstraintLayout main, ImageView pic, YSTextview subtitle,
      YSTextview title) {
    // _localFieldCount sets how many observed local fields the superclass tracks; the views are
    // stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioIcon = audioIcon;
    // The parameter main is kept in the field mainLayout.
    this.mainLayout = main;
    this.pic = pic;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static KanaWordBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KanaWordBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KanaWordBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new views under root; false uses root, which may be null, only
    // for layout params.
    return ViewDataBinding.<KanaWordBinding>inflateInternal(inflater, AppResources.layout.layout_kana_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KanaWordBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the root gets no parent layout params.
    return ViewDataBinding.<KanaWordBinding>inflateInternal(inflater, AppResources.layout.layout_kana_word, null, false, component);
  }

  public static KanaWordBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KanaWordBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // Reuses the existing view tree instead of inflating; the cast expects view to come from
    // layout_kana_word.
    return (KanaWordBinding)bind(component, view, AppResources.layout.layout_kana_word);
  }
}
