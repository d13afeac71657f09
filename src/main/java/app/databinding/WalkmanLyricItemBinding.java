/*
 * Holds typed references to the five views of layout_walkman_lyric_item, including a ReadingView
 * and a YSTextview, and provides inflate and bind helpers for that layout. The inflate overloads
 * end in inflateInternal and the bind overloads end in the base bind call, both keyed by that one
 * layout id. DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.reading.ReadingView;
import com.dorsara.cn.widget.YSTextview;

public abstract class WalkmanLyricItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout jumpButton;

  @NonNull
  public final LinearLayout jumpLabel;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ReadingView sentenceView;

  @NonNull
  public final YSTextview transView;

  /**
   * jumpLabel and mainContainer are both LinearLayouts, so only their position in this parameter
   * list keeps them apart.
   */
  public WalkmanLyricItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout jumpButton, LinearLayout jumpLabel, LinearLayout mainContainer,
      ReadingView sentenceView, YSTextview transView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpButton = jumpButton;
    this.jumpLabel = jumpLabel;
    this.mainContainer = mainContainer;
    this.sentenceView = sentenceView;
    this.transView = transView;
  }

  @NonNull
  public static WalkmanLyricItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalkmanLyricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag untouched; the default component is the only thing
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkmanLyricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalkmanLyricItemBinding>inflateInternal(inflater, AppResources.layout.layout_walkman_lyric_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WalkmanLyricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a view group itself.
    return ViewDataBinding.<WalkmanLyricItemBinding>inflateInternal(inflater, AppResources.layout.layout_walkman_lyric_item, null, false, component);
  }

  public static WalkmanLyricItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkmanLyricItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and narrows it to
    // WalkmanLyricItemBinding.
    return (WalkmanLyricItemBinding)bind(component, view, AppResources.layout.layout_walkman_lyric_item);
  }
}
