/*
 * Gives typed access to the twelve views of layout_premium_card, six of them Guidelines, and
 * declares no bindable variables. Instances come from inflate, which inflates that layout through
 * inflateInternal, or from bind on a view already inflated from it. Overloads without a component
 * use DataBindingUtil's default.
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
import com.dorsara.cn.widget.ArcView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class PremiumCardBinding extends ViewDataBinding {
  @NonNull
  public final ArcView arcView;

  @NonNull
  public final YSTextview banner;

  @NonNull
  public final DorsaRaCardView card;

  @NonNull
  public final GradientLayout gradientBg;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final YSTextview priceLabel;

  @NonNull
  public final YSTextview typeLabel;

  /**
   * Fields are filled by position: arcview, guide to guide5, price and type go to arcView,
   * guideline0 to guideline5, priceLabel and typeLabel. The six Guideline arguments and the three
   * YSTextview arguments (banner, price, type) are interchangeable to the compiler, so a reordered
   * call still compiles but binds the wrong views.
   */
  public PremiumCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView arcview, YSTextview banner, DorsaRaCardView card, GradientLayout gradientBg,
      Guideline guide, Guideline guide1, Guideline guide2, Guideline guide3,
      Guideline guide4, Guideline guide5, YSTextview price, YSTextview type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcview;
    this.banner = banner;
    this.card = card;
    this.gradientBg = gradientBg;
    this.guideline0 = guide;
    this.guideline1 = guide1;
    this.guideline2 = guide2;
    this.guideline3 = guide3;
    this.guideline4 = guide4;
    this.guideline5 = guide5;
    this.priceLabel = price;
    this.typeLabel = type;
  }

  @NonNull
  public static PremiumCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumCardBinding>inflateInternal(inflater, AppResources.layout.layout_premium_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PremiumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated card without a parent or parent-derived layout
    // params.
    return ViewDataBinding.<PremiumCardBinding>inflateInternal(inflater, AppResources.layout.layout_premium_card, null, false, component);
  }

  public static PremiumCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for layout_premium_card, so the cast holds only
    // for a view of that layout.
    return (PremiumCardBinding)bind(component, view, AppResources.layout.layout_premium_card);
  }
}
