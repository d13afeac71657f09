/*
 * Holds the four views of layout_kanji_intro_dialog: an ImageButton for closing, a
 * JAKanjiIntroView, an inner LinearLayout and an outer FrameLayout. The binding comes from
 * inflating the layout or from binding a tree already built from it. The bind overloads route to
 * ViewDataBinding's bind and the inflate overloads route to inflateInternal, each with the same
 * layout id. Overloads that take no component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.jaKanji.JAKanjiIntroView;

@SuppressWarnings("deprecation")
public abstract class KanjiIntroDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final JAKanjiIntroView introView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final FrameLayout outerContainer;

  public KanjiIntroDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, JAKanjiIntroView introView, LinearLayout mainContainer,
      FrameLayout outerContainer) {
    // The count goes to ViewDataBinding unchanged, and the views are stored in final fields, so
    // they cannot be reassigned after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.introView = introView;
    this.mainContainer = mainContainer;
    this.outerContainer = outerContainer;
  }

  public static KanjiIntroDialogBinding bind(@NonNull View view) {
    // Passes the default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KanjiIntroDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding class.
    return (KanjiIntroDialogBinding)bind(component, view, AppResources.layout.layout_kanji_intro_dialog);
  }

  @NonNull
  public static KanjiIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KanjiIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the four-argument form, keeping root and attachToRoot
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KanjiIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view joins root; when false root only provides layout
    // parameters.
    return (KanjiIntroDialogBinding)inflateInternal(inflater, AppResources.layout.layout_kanji_intro_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KanjiIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no parent layout parameters.
    return (KanjiIntroDialogBinding)inflateInternal(inflater, AppResources.layout.layout_kanji_intro_dialog, null, false, component);
  }
}
