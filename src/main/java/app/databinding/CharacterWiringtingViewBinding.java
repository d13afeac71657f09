/*
 * Binds the character_wiringting_view layout to two typed fields, a CharacterView and a
 * CharacterGrid, so callers reach them directly. Instances come from the static inflate overloads,
 * which build a fresh view tree, or from bind, which attaches to an existing one. The overloads
 * without a component argument pass the library's default component and forward to the deprecated
 * ones, which name the layout.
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
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;

public abstract class CharacterWiringtingViewBinding extends ViewDataBinding {
  @NonNull
  public final CharacterView characterView;

  @NonNull
  public final CharacterGrid characterGrid;

  /**
   * Stores the two views as given, without any lookup. Because their types differ, a swapped
   * argument order fails to compile rather than wiring the wrong view.
   */
  public CharacterWiringtingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CharacterView characterView, CharacterGrid characterGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characterView = characterView;
    this.characterGrid = characterGrid;
  }

  @NonNull
  public static CharacterWiringtingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CharacterWiringtingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (CharacterWiringtingViewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.character_wiringting_view, null, false, component);
  }

  @NonNull
  public static CharacterWiringtingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CharacterWiringtingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (CharacterWiringtingViewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.character_wiringting_view, parent, attachToParent, component);
  }

  public static CharacterWiringtingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CharacterWiringtingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout id must stay the same as in both inflate paths, so that inflate and bind produce
    // a binding over the same view set.
    return (CharacterWiringtingViewBinding)bind(component, view, AppResources.layout.character_wiringting_view);
  }
}
