/*
 * Binds the kanji topic layout to typed fields for a topic icon, a constraint container, a topic
 * progress view and two text views. It declares no bindable variables, so it only exposes these
 * views to its callers. A caller either binds a view that was already inflated from this layout or
 * has the class inflate it. Every overload reaches bind or inflateInternal with the same layout id
 * and casts the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.NewTopicIcon;
import com.dorsara.cn.widget.TopicProgress;
import com.dorsara.cn.widget.YSTextview;

public abstract class KanjiTopicBinding extends ViewDataBinding {
  @NonNull
  public final NewTopicIcon icon;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TopicProgress progress;

  @NonNull
  public final YSTextview subTitle;

  @NonNull
  public final YSTextview title;

  /**
   * Stores the five views as final fields; the component, root and field count go to
   * ViewDataBinding unchanged.
   */
  public KanjiTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewTopicIcon icon, ConstraintLayout mainContainer, TopicProgress progress,
      YSTextview subTitle, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.mainContainer = mainContainer;
    this.progress = progress;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Takes DataBindingUtil's default component, which may be null, and defers to the overload that
   * takes a component.
   */
  public static KanjiTopicBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id here decides which binding class the library builds, which is what lets the cast
   * succeed.
   */
  @Deprecated
  public static KanjiTopicBinding bindView(@NonNull final View view,
      @Nullable final Object component) {
    return (KanjiTopicBinding)bind(component, view, AppResources.layout.layout_kanji_topic);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view comes back detached and
   * without parent layout params.
   */
  @NonNull
  public static KanjiTopicBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only shapes the layout params and the caller must add the
   * view itself.
   */
  @NonNull
  public static KanjiTopicBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KanjiTopicBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (KanjiTopicBinding)inflateInternal(inflater, AppResources.layout.layout_kanji_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KanjiTopicBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (KanjiTopicBinding)inflateInternal(inflater, AppResources.layout.layout_kanji_topic, null, false, component);
  }
}
