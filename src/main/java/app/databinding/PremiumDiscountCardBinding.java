/*
 * Exposes the views of layout_premium_discount_card as final fields: an ArcView, a
 * DorsaRaCardView, a GradientLayout background, eleven ConstraintLayout Guidelines and three price
 * and type text views. Callers get an instance by inflating the layout or by binding an existing
 * root. Each no-component overload adds DataBindingUtil's default component and forwards to the
 * deprecated overload, which calls ViewDataBinding.inflateInternal or bind with this layout id.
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

public abstract class PremiumDiscountCardBinding extends ViewDataBinding {
  @NonNull
  public final ArcView arcView;

  @NonNull
  public final DorsaRaCardView card;

  @NonNull
  public final GradientLayout gradientBg;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide10;

  @NonNull
  public final Guideline guide11;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final Guideline guide5;

  @NonNull
  public final Guideline guide6;

  @NonNull
  public final Guideline guide7;

  @NonNull
  public final Guideline guide8;

  @NonNull
  public final Guideline guide9;

  @NonNull
  public final YSTextview originPrice;

  @NonNull
  public final YSTextview price;

  @NonNull
  public final YSTextview type;

  /**
   * The Guideline parameters follow string order, not numeric order: after arcView, card and
   * gradientBg, the fourth view argument goes to guide1, the fifth to guide10, the sixth to
   * guide11 and the seventh to guide2. Passing the guidelines in numeric order would store guide2
   * in guide10, with no compiler error since all share one type.
   */
  public PremiumDiscountCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView arcView, DorsaRaCardView card, GradientLayout gradientBg, Guideline guide1,
      Guideline guide10, Guideline guide11, Guideline guide2, Guideline guide3, Guideline guide4,
      Guideline guide5, Guideline guide6, Guideline guide7, Guideline guide8, Guideline guide9,
      YSTextview originPrice, YSTextview price, YSTextview type) {
    // The base class receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.card = card;
    this.gradientBg = gradientBg;
    this.guide1 = guide1;
    this.guide10 = guide10;
    this.guide11 = guide11;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.guide5 = guide5;
    this.guide6 = guide6;
    this.guide7 = guide7;
    this.guide8 = guide8;
    this.guide9 = guide9;
    this.originPrice = originPrice;
    this.price = price;
    this.type = type;
  }

  @NonNull
  public static PremiumDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the card is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremiumDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the card is added to root on inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PremiumDiscountCardBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call with layout_premium_discount_card.
    return ViewDataBinding.<PremiumDiscountCardBinding>inflateInternal(inflater, AppResources.layout.layout_premium_discount_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PremiumDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumDiscountCardBinding>inflateInternal(inflater, AppResources.layout.layout_premium_discount_card, null, false, component);
  }

  @Deprecated
  public static PremiumDiscountCardBinding bind(@NonNull View root, @Nullable Object component) {
    // Wraps the views already under root instead of inflating new ones; the cast narrows the
    // result to this type.
    return (PremiumDiscountCardBinding)bind(component, root, AppResources.layout.layout_premium_discount_card);
  }
}
