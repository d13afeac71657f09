/*
 * Binds the activity_coin_intro layout and keeps its LinearLayout content area and its HeaderBar
 * as final fields, which a subclass constructor fills. The overloads without a component read
 * DataBindingUtil's default component, which stays null unless one was set. They then forward to
 * the overloads that pass activity_coin_intro to ViewDataBinding.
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
import com.dorsara.cn.widget.HeaderBar;

public abstract class CoinIntroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final HeaderBar header;

  /**
   * Both view arguments are stored as given, with no null check.
   */
  public CoinIntroBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, final LinearLayout content, final HeaderBar header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
  }

  @NonNull
  public static CoinIntroBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoinIntroBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoinIntroBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<CoinIntroBinding>inflateInternal(inflater, AppResources.layout.activity_coin_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoinIntroBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is unattached
    // and no parent supplies its layout parameters.
    return ViewDataBinding.<CoinIntroBinding>inflateInternal(inflater, AppResources.layout.activity_coin_intro, null, false, component);
  }

  public static CoinIntroBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoinIntroBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Looks up a binding for a view that already exists; the cast assumes that view came from
    // activity_coin_intro.
    return (CoinIntroBinding)bind(component, view, AppResources.layout.activity_coin_intro);
  }
}
