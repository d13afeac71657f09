/*
 * Declares a binding for the about-screen layout that exposes its views as twelve final fields, so
 * callers reach them without lookups. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_about layout id. The overloads without a
 * component argument supply DataBindingUtil's default component, and bind does the same for an
 * already inflated view. The class is abstract, so the instance these methods return is a concrete
 * subclass produced by the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIconView;

  @NonNull
  public final YSTextview appNameView;

  @NonNull
  public final YSTextview appVersionView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RCRelativeLayout iconLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final CardView privacyCard;

  @NonNull
  public final CardView rateCard;

  @NonNull
  public final YSTextview rateText;

  @NonNull
  public final CardView shareCard;

  @NonNull
  public final YSTextview shareText;

  @NonNull
  public final CardView termsCard;

  /**
   * The base constructor receives the component, the root view and the count of observable local
   * fields. Each view argument is stored once in a final field, so a binding always points at the
   * views it was built with.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIconView, YSTextview appNameView, YSTextview appVersionView,
      HeaderBar headerBar, RCRelativeLayout iconLayout, LinearLayout mainContainer,
      CardView privacyCard, CardView rateCard, YSTextview rateText, CardView shareCard,
      YSTextview shareText, CardView termsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIconView = appIconView;
    this.appNameView = appNameView;
    this.appVersionView = appVersionView;
    this.headerBar = headerBar;
    this.iconLayout = iconLayout;
    this.mainContainer = mainContainer;
    this.privacyCard = privacyCard;
    this.rateCard = rateCard;
    this.rateText = rateText;
    this.shareCard = shareCard;
    this.shareText = shareText;
    this.termsCard = termsCard;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. With a root but false, root
    // only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, AppResources.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters declared on the layout's
    // root view are not resolved against a parent.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, AppResources.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_about and casts it to this type.
    return (ActivityAboutBinding)bind(component, view, AppResources.layout.activity_about);
  }
}
