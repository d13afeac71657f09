/*
 * Binds the comic audio selection layout to typed fields for a linear container, a lesson button
 * and a title text view, so callers can use these fields instead of looking views up by id.
 * Instances come from binding an existing view or from inflating the layout. Both paths use the
 * same layout id and cast the library's result to this class. No bindable variables are declared,
 * so the binding only carries view references.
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
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class ComicAudioSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final YSTextview title;

  /**
   * The three views are stored in the order given; the component, root and local field count go to
   * ViewDataBinding unchanged.
   */
  public ComicAudioSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioLayout, LessonButton button, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLayout = audioLayout;
    this.button = button;
    this.title = title;
  }

  /**
   * Hands DataBindingUtil's default component, which may be null, to the two-argument overload.
   */
  public static ComicAudioSelectBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the one-argument overload routes
   * through here.
   */
  @Deprecated
  public static ComicAudioSelectBinding bindView(@NonNull final View view,
      @Nullable final Object component) {
    return (ComicAudioSelectBinding)bind(component, view, AppResources.layout.layout_comic_audio_select_view);
  }

  /**
   * Ends in inflateInternal with no parent and attachToRoot false, so the inflated root is
   * returned detached.
   */
  @NonNull
  public static ComicAudioSelectBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller attaches the view.
   */
  @NonNull
  public static ComicAudioSelectBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComicAudioSelectBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (ComicAudioSelectBinding)inflateInternal(inflater, AppResources.layout.layout_comic_audio_select_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComicAudioSelectBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (ComicAudioSelectBinding)inflateInternal(inflater, AppResources.layout.layout_comic_audio_select_view, null, false, component);
  }
}
