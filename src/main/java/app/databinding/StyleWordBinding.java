/*
 * Binds layout_style_word, holding five views and one bindable value: a LayoutParams model from
 * app.layout. A concrete subclass supplies the setter for that model, and the getter returns the
 * stored field. Every inflate overload ends in inflateInternal with this layout id, bind wraps an
 * already inflated view, and forms without a component use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.layout.LayoutParams;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.WordLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class StyleWordBinding extends ViewDataBinding {
  @NonNull
  public final CardView bgContainer;

  /** The card with the blank's slot under it: what a touch on the word finds. */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout speacialBg;

  @NonNull
  public final YSTextview textLayout;

  @NonNull
  public final WordLayout wordLayout;

  /**
   * This LayoutParams is the app's own type imported from app.layout, not a platform layout params
   * class. It stays null until setModel or a direct write assigns it.
   */
  @Bindable
  public LayoutParams mModel;

  public StyleWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bgContainer, RelativeLayout container, FrameLayout speacialBg, YSTextview textLayout,
      WordLayout wordLayout) {
    // Arguments map one to one, in order, to the fields of the same names.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.container = container;
    this.speacialBg = speacialBg;
    this.textLayout = textLayout;
    this.wordLayout = wordLayout;
  }

  /**
   * Implemented by the concrete subclass; getModel reads mModel directly, so it returns whatever
   * was last stored there.
   */
  public abstract void setModel(@Nullable LayoutParams model);

  @Nullable
  public LayoutParams getModel() {
    return mModel;
  }

  @NonNull
  public static StyleWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StyleWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the view is returned unattached, and root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StyleWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StyleWordBinding>inflateInternal(inflater, AppResources.layout.layout_style_word, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StyleWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an inflated root with no parent-derived layout params.
    return ViewDataBinding.<StyleWordBinding>inflateInternal(inflater, AppResources.layout.layout_style_word, null, false, component);
  }

  public static StyleWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StyleWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library creating the binding registered for layout_style_word, so
    // the view must come from that layout.
    return (StyleWordBinding)bind(component, view, AppResources.layout.layout_style_word);
  }
}
