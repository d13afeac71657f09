/*
 * Holds typed references to six views of activity_kp_list_entrance: a HeaderBar, two
 * DorsaRaCardView cards, two YSTextview counts and a ConstraintLayout Guideline. No bindable
 * variable is declared, so the binding gives view access only. The factories either inflate the
 * layout or wrap an existing view. The forms without a component argument supply DataBindingUtil's
 * default component and hand off to the deprecated component-taking forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class KpListEntranceBinding extends ViewDataBinding {
  @NonNull
  public final DorsaRaCardView grammarCard;

  @NonNull
  public final YSTextview grammarCount;

  /**
   * A Guideline is never drawn. It only gives constrained siblings a line to attach to, so moving
   * it shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final DorsaRaCardView wordCard;

  @NonNull
  public final YSTextview wordCount;

  /**
   * Arguments are positional, and two parameter names differ from their fields: gramamrCard is
   * stored in grammarCard and guide in guideline. The two cards share a type, as do the two
   * counts, so swapping either pair still compiles and stores each view in the other's field.
   */
  public KpListEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DorsaRaCardView gramamrCard, YSTextview grammarCount, Guideline guide, HeaderBar header,
      DorsaRaCardView wordCard, YSTextview wordCount) {
    // The superclass constructor must run before any field is assigned. It records the component,
    // the root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.grammarCard = gramamrCard;
    this.grammarCount = grammarCount;
    this.guideline = guide;
    this.header = header;
    this.wordCard = wordCard;
    this.wordCount = wordCount;
  }

  public static KpListEntranceBinding bindView(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KpListEntranceBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_kp_list_entrance.
    return (KpListEntranceBinding)bind(component, view, AppResources.layout.activity_kp_list_entrance);
  }

  @NonNull
  public static KpListEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KpListEntranceBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root supplies layout parameters. The view is added to it only when attachToRoot is
    // true.
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpListEntranceBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (KpListEntranceBinding)inflateInternal(inflater, AppResources.layout.activity_kp_list_entrance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KpListEntranceBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view that the caller must place, for instance as an
    // activity's content.
    return (KpListEntranceBinding)inflateInternal(inflater, AppResources.layout.activity_kp_list_entrance, null, false, component);
  }
}
