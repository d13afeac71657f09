/*
 * Exposes the nine views of layout_ko_nomonics_dialog: a KoNmonicsGallery, two text views, a
 * speaker button, two switch layouts and three containers. The class and the layout are spelled
 * differently, Nmonics against nomonics. The layout constant passed by each factory is therefore
 * the only link between them, and renaming the layout means changing its three uses here.
 * Instances are built by inflating the layout or by wrapping an existing tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.language.ko.letter.KoNmonicsGallery;

public abstract class KoNmonicsDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final KoNmonicsGallery gallery;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FrameLayout pagerLayout;

  @NonNull
  public final YSTextview romaji;

  @NonNull
  public final NoRippleAudioButton speaker;

  @NonNull
  public final LinearLayout switchInner;

  @NonNull
  public final RCRelativeLayout switchLayout;

  @NonNull
  public final YSTextview text;

  /**
   * Arguments bind by position. bottomLayout and pagerLayout are both FrameLayout, and romaji and
   * text are both YSTextview, so swapping either pair still compiles.
   */
  public KoNmonicsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, KoNmonicsGallery gallery, ConstraintLayout mainContainer,
      FrameLayout pagerLayout, YSTextview romaji, NoRippleAudioButton speaker,
      LinearLayout switchInner, RCRelativeLayout switchLayout, YSTextview text) {
    // The super call must come first. Each of the nine final fields is then assigned once, and an
    // omitted one would not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.gallery = gallery;
    this.mainContainer = mainContainer;
    this.pagerLayout = pagerLayout;
    this.romaji = romaji;
    this.speaker = speaker;
    this.switchInner = switchInner;
    this.switchLayout = switchLayout;
    this.text = text;
  }

  @NonNull
  public static KoNmonicsDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the dialog's root stays detached with default
    // layout parameters.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KoNmonicsDialogBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the tree to root; false only borrows root's layout parameters.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoNmonicsDialogBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Though deprecated, it is the target of inflateViewWithRoot, so it stays while that factory
    // does.
    return ViewDataBinding.<KoNmonicsDialogBinding>inflateInternal(inflater, AppResources.layout.layout_ko_nomonics_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KoNmonicsDialogBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KoNmonicsDialogBinding>inflateInternal(inflater, AppResources.layout.layout_ko_nomonics_dialog, null, false, component);
  }

  public static KoNmonicsDialogBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoNmonicsDialogBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already on view if there is one. The cast assumes view came from
    // layout_ko_nomonics_dialog.
    return (KoNmonicsDialogBinding)bind(component, view, AppResources.layout.layout_ko_nomonics_dialog);
  }
}
