/*
 * Wraps the kanji_display_view_with_playbar layout, exposing a FrameLayout container, a TextView
 * and a NoRippleAudioButton as final fields. There are no bindable variables. Every inflate and
 * bind overload resolves to the data binding library with this layout's id and returns this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.NoRippleAudioButton;

public abstract class KanjiDisplayViewWithPlaybarBinding extends ViewDataBinding {
  @NonNull
  public final TextView kanjiText;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final NoRippleAudioButton playBtnIcon;

  public KanjiDisplayViewWithPlaybarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView kanji, FrameLayout mainContainer,
      NoRippleAudioButton playBtnIcon) {
    // The base constructor runs first, as Java requires. The kanji parameter becomes kanjiText,
    // and the other two keep their names.
    super(_bindingComponent, _root, _localFieldCount);
    this.kanjiText = kanji;
    this.mainContainer = mainContainer;
    this.playBtnIcon = playBtnIcon;
  }

  @NonNull
  public static KanjiDisplayViewWithPlaybarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's global one, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KanjiDisplayViewWithPlaybarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KanjiDisplayViewWithPlaybarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added as a child of root.
    return ViewDataBinding.<KanjiDisplayViewWithPlaybarBinding>inflateInternal(inflater, AppResources.layout.kanji_display_view_with_playbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KanjiDisplayViewWithPlaybarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KanjiDisplayViewWithPlaybarBinding>inflateInternal(inflater, AppResources.layout.kanji_display_view_with_playbar, null, false, component);
  }

  public static KanjiDisplayViewWithPlaybarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KanjiDisplayViewWithPlaybarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of this layout; the library's ViewDataBinding result is cast to this
    // type.
    return (KanjiDisplayViewWithPlaybarBinding)bind(component, view, AppResources.layout.kanji_display_view_with_playbar);
  }
}
