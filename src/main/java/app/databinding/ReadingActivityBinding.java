/*
 * Holds typed references to the eighteen views of activity_reading, so screen code reaches them
 * without lookups. They cover the audio panel and speakers, the back and settings buttons, the
 * mode, mark-as-read and translation buttons, the scrolling content, the tip overlay and the
 * translation text. Fields are final and set once in the constructor. Instances come from inflate,
 * which builds the hierarchy, or bind, which wraps an existing root. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and the two-argument inflate routes through the
 * four-argument one with a null parent and attachToRoot false. No bindable variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.reading.ReadingView;
import com.dorsara.cn.ui.reading.views.MarkAsReadButton;
import com.dorsara.cn.ui.reading.views.ReadingContentScrollView;
import com.dorsara.cn.ui.reading.views.ReadingDownloadIcon;
import com.dorsara.cn.ui.reading.views.ReadingModeChangeButton;
import com.dorsara.cn.ui.reading.views.ReadingSpeakersView;
import com.dorsara.cn.ui.reading.views.ReadingTranButton;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.audio.AudioPlayControllerLayout;

public abstract class ReadingActivityBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayControllerLayout audioPanel;

  @NonNull
  public final ReadingSpeakersView audioSpeaker;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ReadingModeChangeButton changeModeBtn;

  @NonNull
  public final ReadingContentScrollView contentLayout;

  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final MarkAsReadButton markButton;

  /**
   * Typed as ReadingDownloadIcon, so any click handling for it is set up by callers.
   */
  @NonNull
  public final ReadingDownloadIcon playAudio;

  @NonNull
  public final ReadingView readingView;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final ImageButton settings;

  @NonNull
  public final ReadingTranButton showTransButton;

  /**
   * Held as a plain View, so only general View operations such as visibility and layout parameters
   * are available without a cast.
   */
  @NonNull
  public final View step;

  @NonNull
  public final YSTextview tipContent;

  @NonNull
  public final FrameLayout tipLayout;

  @NonNull
  public final LinearLayout tipLayoutInside;

  @NonNull
  public final YSTextview tipTitle;

  @NonNull
  public final TextView translateView;

  /**
   * Views arrive ordered by field name. Several types repeat (two ImageButton, two FrameLayout,
   * two LinearLayout, two YSTextview), so swapped arguments still type-check but land in the wrong
   * field. The ReadingView parameter is stored in readingView.
   */
  public ReadingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioPlayControllerLayout audioPanel, ReadingSpeakersView audioSpeaker, ImageButton back,
      ReadingModeChangeButton changeModeBtn, ReadingContentScrollView contentLayout,
      FrameLayout cover, MarkAsReadButton markButton, ReadingDownloadIcon playAudio,
      ReadingView radingView, LinearLayout scrollContent, ImageButton settings,
      ReadingTranButton showTransButton, View step, YSTextview tipContent, FrameLayout tipLayout,
      LinearLayout tipLayoutInside, YSTextview tipTitle, TextView translateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPanel = audioPanel;
    this.audioSpeaker = audioSpeaker;
    this.back = back;
    this.changeModeBtn = changeModeBtn;
    this.contentLayout = contentLayout;
    this.cover = cover;
    this.markButton = markButton;
    this.playAudio = playAudio;
    this.readingView = radingView;
    this.scrollContent = scrollContent;
    this.settings = settings;
    this.showTransButton = showTransButton;
    this.step = step;
    this.tipContent = tipContent;
    this.tipLayout = tipLayout;
    this.tipLayoutInside = tipLayoutInside;
    this.tipTitle = tipTitle;
    this.translateView = translateView;
  }

  @NonNull
  public static ReadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ReadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadingActivityBinding>inflateInternal(inflater, AppResources.layout.activity_reading, root, attachToRoot, component);
  }

  /**
   * bind wraps a view that is already inflated. It must be the root of an activity_reading
   * hierarchy, since that layout id decides which binding is created.
   */
  public static ReadingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ReadingActivityBinding>bind(component, view, AppResources.layout.activity_reading);
  }
}
