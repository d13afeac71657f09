/*
 * Gives typed access to the media card's icon, title, ratio bar and container once the layout is
 * inflated or bound. The static inflate and bind methods pass layout_categoried_media_card to
 * ViewDataBinding, which builds the concrete binding. The constructor stores the views the
 * subclass hands it. Overloads without a component use DataBindingUtil.getDefaultComponent.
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
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.YSTextview;

/**
 * Binding for layout_categoried_media_card: icon, title and ratio bar in a clickable container.
 */
public abstract class CategorizedMediaCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final GradientLayout ratioBar;

  @NonNull
  public final YSTextview titleView;

  /**
   * The views arrive in the order the subclass passes them, ratioBar first, which differs from the
   * field order above; keep the two in step when editing.
   */
  public CategorizedMediaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientLayout ratioBar,
      ImageView iconView,
      ConstraintLayout mainContainer,
      YSTextview titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratioBar = ratioBar;
    this.iconView = iconView;
    this.mainContainer = mainContainer;
    this.titleView = titleView;
  }

  @NonNull
  public static CategorizedMediaCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorizedMediaCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters for
    // the card's top view.
    return ViewDataBinding.<CategorizedMediaCardBinding>inflateInternal(inflater, AppResources.layout.layout_categoried_media_card, root, attachToRoot, component);
  }

  @NonNull
  public static CategorizedMediaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorizedMediaCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the card detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<CategorizedMediaCardBinding>inflateInternal(inflater, AppResources.layout.layout_categoried_media_card, null, false, component);
  }

  public static CategorizedMediaCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategorizedMediaCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_categoried_media_card; if the returned binding is of
    // another type, the cast throws ClassCastException.
    return (CategorizedMediaCardBinding)bind(component, view, AppResources.layout.layout_categoried_media_card);
  }
}
