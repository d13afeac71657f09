/*
 * Gives typed access to the three views of layout_comic_m1 (a ComicDialog, a LinearLayout
 * container and a ComicTextSelectView) through final fields set once in the constructor. An
 * instance comes from one of the inflate overloads, which create the views, or from bind, which
 * wraps a root that already exists. Both routes end in ViewDataBinding with this class's fixed
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.comic.ComicDialog;
import com.dorsara.cn.widget.comic.ComicTextSelectView;

public abstract class ComicM1Binding extends ViewDataBinding {
  @NonNull
  public final ComicDialog dialogView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ComicTextSelectView selectView;

  /**
   * The three views are stored in argument order and never reassigned, so each field points at the
   * same view for the binding's whole life.
   */
  public ComicM1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicDialog dialogView, LinearLayout mainContainer, ComicTextSelectView selectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogView = dialogView;
    this.mainContainer = mainContainer;
    this.selectView = selectView;
  }

  @NonNull
  public static ComicM1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComicM1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is null, LayoutInflater ignores attachToRoot and the returned view stays detached
    // even when true is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ComicM1Binding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComicM1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComicM1Binding>inflateInternal(inflater, AppResources.layout.layout_comic_m1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComicM1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unparented, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ComicM1Binding>inflateInternal(inflater, AppResources.layout.layout_comic_m1, null, false, component);
  }

  @Deprecated
  public static ComicM1Binding bind(@NonNull View root, @Nullable Object component) {
    // Both bind overloads end here; the layout id passed below is what ties this binding to
    // layout_comic_m1.
    return (ComicM1Binding)bind(component, root, AppResources.layout.layout_comic_m1);
  }
}
