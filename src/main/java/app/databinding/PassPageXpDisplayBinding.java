/*
 * Holds final references to the eleven views of the pass-page XP display: a ConstraintLayout
 * holding a base text group and a bounce/bouns text group. It also provides static factories that
 * bind an existing view or inflate layout_pass_page_xp_display. The convenience factories pass
 * DataBindingUtil's default component to the component-taking variants, which call the
 * ViewDataBinding base and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

/**
 * Abstract: only the views are exposed here, and a concrete subclass provides the binding
 * behavior.
 */
public abstract class PassPageXpDisplayBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview basePlus;

  @NonNull
  public final YSTextview baseXp;

  @NonNull
  public final LinearLayout baseXpInfoLayout;

  @NonNull
  public final YSTextview baseXpNum;

  @NonNull
  public final YSTextview baseXpTxt;

  @NonNull
  public final YSTextview bounceXp;

  @NonNull
  public final LinearLayout bounceXpInfoLayout;

  @NonNull
  public final YSTextview bounceXpNum;

  @NonNull
  public final YSTextview bounsPlus;

  @NonNull
  public final YSTextview bounsText;

  @NonNull
  public final ConstraintLayout displayLayout;

  /**
   * Parameter order must match the concrete subclass's call. Eight parameters share the YSTextview
   * type, so a swap would compile and quietly bind the wrong view.
   */
  public PassPageXpDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview basePlus, YSTextview baseXp, LinearLayout baseXpInfoLayout,
      YSTextview baseXpNum, YSTextview baseXpTxt, YSTextview bounceXp,
      LinearLayout bounceXpInfoLayout, YSTextview bounceXpNum, YSTextview bounsPlus,
      YSTextview bounsText, ConstraintLayout displayLayout) {
    // _localFieldCount tells the base how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.basePlus = basePlus;
    this.baseXp = baseXp;
    this.baseXpInfoLayout = baseXpInfoLayout;
    this.baseXpNum = baseXpNum;
    this.baseXpTxt = baseXpTxt;
    this.bounceXp = bounceXp;
    this.bounceXpInfoLayout = bounceXpInfoLayout;
    this.bounceXpNum = bounceXpNum;
    this.bounsPlus = bounsPlus;
    this.bounsText = bounsText;
    this.displayLayout = displayLayout;
  }

  public static PassPageXpDisplayBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassPageXpDisplayBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view was bound as another binding type.
    return (PassPageXpDisplayBinding)bind(component, view, AppResources.layout.layout_pass_page_xp_display);
  }

  @NonNull
  public static PassPageXpDisplayBinding fromInflater(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root view comes back detached.
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassPageXpDisplayBinding fromInflaterWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return fromInflaterWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassPageXpDisplayBinding fromInflaterWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated layout is added to root; with false,
    // root only supplies layout parameters.
    return (PassPageXpDisplayBinding)inflateInternal(inflater, AppResources.layout.layout_pass_page_xp_display, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PassPageXpDisplayBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PassPageXpDisplayBinding)inflateInternal(inflater, AppResources.layout.layout_pass_page_xp_display, null, false, component);
  }
}
