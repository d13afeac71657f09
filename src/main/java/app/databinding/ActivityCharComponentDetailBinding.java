/*
 * Holds direct references to eight views of the activity_char_component_detail layout: a header
 * bar, a divider, a progress bar, a mastery label and its frame, two text views and a write
 * button. Callers get an instance from a static inflate method, which builds the view tree from
 * that layout, or from bind, which wraps a tree that is already inflated. Both paths end in the
 * data binding library, which calls the constructor with the views it found. No binding variables
 * are declared, so the object only exposes views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.MasteryLabel;
import com.dorsara.cn.widget.MotherLocaleTextView;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class ActivityCharComponentDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final YSProgressBar loadingLayout;

  @NonNull
  public final MasteryLabel masteryLabel;

  @NonNull
  public final FrameLayout masteryLayout;

  @NonNull
  public final MotherLocaleTextView text;

  @NonNull
  public final TextView transView;

  @NonNull
  public final ImageButton writeButton;

  /**
   * Each view argument is stored in the field of the same name, in declaration order.
   * _bindingComponent and _localFieldCount go to ViewDataBinding; the count tells it how many
   * observable fields the layout's expressions watch.
   */
  public ActivityCharComponentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBar headerBar, View headerDivider, YSProgressBar loadingLayout,
      MasteryLabel masteryLabel, FrameLayout masteryLayout, MotherLocaleTextView text,
      TextView transView, ImageButton writeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.headerDivider = headerDivider;
    this.loadingLayout = loadingLayout;
    this.masteryLabel = masteryLabel;
    this.masteryLayout = masteryLayout;
    this.text = text;
    this.transView = transView;
    this.writeButton = writeButton;
  }

  @NonNull
  public static ActivityCharComponentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed with
    // setDefaultComponent. With attachToRoot true the new tree is added to root, and root also
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCharComponentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_char_component_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCharComponentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCharComponentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout root's layout_ attributes are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_char_component_detail, null, false, component);
  }

  public static ActivityCharComponentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharComponentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of activity_char_component_detail; the cast holds because the library
    // creates the binding for that layout id.
    return (ActivityCharComponentDetailBinding)bind(component, view, AppResources.layout.activity_char_component_detail);
  }
}
