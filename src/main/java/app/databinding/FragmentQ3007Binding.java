/*
 * Declares the typed binding for the fragment_q3007 layout: eleven view fields plus a bindable
 * ButtonStateViewModel. The static inflate and bind overloads fill in defaults and end in one of
 * two library calls, both keyed by the same layout id. inflateInternal builds a new view tree, and
 * bind wraps an existing one. A concrete subclass supplies setVm and the rebind logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.KanaDisplayLevelBtn;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.ButtonStateViewModel;

public abstract class FragmentQ3007Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseContainer;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final CharacterView characterView;

  @NonNull
  public final KanaDisplayLevelBtn displayBtn;

  @NonNull
  public final CharacterGrid grid;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final YSTextview subTitle3007;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SemiSquareButton swipeBtn;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final YSTextview title3007;

  /**
   * Read through getVm and assigned by the subclass's setVm; it is null until something assigns
   * it.
   */
  @Bindable
  public ButtonStateViewModel vm;

  /**
   * Receives views already found in the inflated tree and only stores them; _localFieldCount is
   * how many observable fields the subclass tracks.
   */
  public FragmentQ3007Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseContainer, LessonButton button, CharacterView characterView,
      KanaDisplayLevelBtn displayBtn, CharacterGrid grid, ConstraintLayout infoLayout,
      YSTextview subTitle3007, TextView subtitle, SemiSquareButton swipeBtn, YSTextview title,
      YSTextview title3007) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.button = button;
    this.characterView = characterView;
    this.displayBtn = displayBtn;
    this.grid = grid;
    this.infoLayout = infoLayout;
    this.subTitle3007 = subTitle3007;
    this.subtitle = subtitle;
    this.swipeBtn = swipeBtn;
    this.title = title;
    this.title3007 = title3007;
  }

  /**
   * Abstract, so each concrete binding decides how assigning vm leads to a rebind.
   */
  public abstract void setVm(@Nullable ButtonStateViewModel vm);

  @Nullable
  public ButtonStateViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentQ3007Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the two-argument form, which inflates with no parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ3007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the new tree's top view; attachToRoot decides
    // whether that tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQ3007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next one, so the layout id appears only in these
    // calls and in bind.
    return ViewDataBinding.<FragmentQ3007Binding>inflateInternal(inflater, AppResources.layout.fragment_q3007, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQ3007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attaching.
    return ViewDataBinding.<FragmentQ3007Binding>inflateInternal(inflater, AppResources.layout.fragment_q3007, null, false, component);
  }

  public static FragmentQ3007Binding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ3007Binding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for fragment_q3007 and builds it over view; the cast
    // assumes view really comes from that layout.
    return (FragmentQ3007Binding)bind(component, view, AppResources.layout.fragment_q3007);
  }
}
