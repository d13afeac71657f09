/*
 * Exposes the views of xp_level_bar, five YSTextviews and a RoundCornerProgressBar, as typed
 * fields, and offers static helpers that inflate the layout or bind an inflated view. All inflate
 * paths end in inflateInternal and all bind paths end in the base bind call with the xp_level_bar
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RoundCornerProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class XpLevelBarBinding extends ViewDataBinding {

  @NonNull
  public final YSTextview currentLevel;

  @NonNull
  public final YSTextview maxLevel;

  @NonNull
  public final YSTextview maxXp;

  @NonNull
  public final YSTextview nextLevel;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final YSTextview progressText;

  /**
   * The parameters carry a View suffix that the fields drop, so currentLevelView is stored in
   * currentLevel and so on. The five text views share one type, so their order is the only guard
   * against crossed fields.
   */
  public XpLevelBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview currentLevelView, YSTextview maxLevelView, YSTextview maxXpView,
      YSTextview nextLevelView, RoundCornerProgressBar progressBar, YSTextview progressTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLevel = currentLevelView;
    this.maxLevel = maxLevelView;
    this.maxXp = maxXpView;
    this.nextLevel = nextLevelView;
    this.progressBar = progressBar;
    this.progressText = progressTextView;
  }

  @NonNull
  public static XpLevelBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XpLevelBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpLevelBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any component given here is handed to inflateInternal unchanged, while the non-deprecated
    // overloads always pass the default one.
    return ViewDataBinding.<XpLevelBarBinding>inflateInternal(inflater, AppResources.layout.xp_level_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XpLevelBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XpLevelBarBinding>inflateInternal(inflater, AppResources.layout.xp_level_bar, null, false, component);
  }

  public static XpLevelBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XpLevelBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call resolves the binding for the view by the xp_level_bar id, and the result is
    // cast to this type.
    return (XpLevelBarBinding)bind(component, view, AppResources.layout.xp_level_bar);
  }
}
