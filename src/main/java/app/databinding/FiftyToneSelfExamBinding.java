/*
 * Exposes nine views of activity_fifty_tone_self_exam as final fields, which the constructor
 * stores unchanged. Callers get an instance from inflate, which builds the view tree from that
 * layout, or from bind, which wraps a root that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The two-argument inflate forwards to the
 * four-argument one with no parent and attachToRoot false, so every inflate path ends in one
 * inflateInternal call with this layout id. No bindable variables are declared, so the class only
 * provides typed view access.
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
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.LessonDownloadProgressView;
import com.dorsara.cn.widget.YSTextview;

public abstract class FiftyToneSelfExamBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview character;

  @NonNull
  public final LessonDownloadProgressView downloadProgress;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LinearLayout hiraGroup;

  @NonNull
  public final YSTextview hiragana;

  @NonNull
  public final LinearLayout kanaGroup;

  @NonNull
  public final YSTextview katakana;

  @NonNull
  public final YSTextview listening;

  @NonNull
  public final LessonButton start;

  /**
   * Views arrive ordered by field name. Several share a type (five YSTextview, two LinearLayout),
   * so swapped arguments still type-check but would store a view under the wrong field.
   */
  public FiftyToneSelfExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview character, LessonDownloadProgressView downloadProgress, HeaderBar header,
      LinearLayout hiraGroup, YSTextview hiragana, LinearLayout kanaGroup, YSTextview katakana,
      YSTextview listening, LessonButton start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.character = character;
    this.downloadProgress = downloadProgress;
    this.header = header;
    this.hiraGroup = hiraGroup;
    this.hiragana = hiragana;
    this.kanaGroup = kanaGroup;
    this.katakana = katakana;
    this.listening = listening;
    this.start = start;
  }

  @NonNull
  public static FiftyToneSelfExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FiftyToneSelfExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FiftyToneSelfExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FiftyToneSelfExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FiftyToneSelfExamBinding>inflateInternal(inflater, AppResources.layout.activity_fifty_tone_self_exam, root, attachToRoot, component);
  }

  /**
   * bind does not inflate anything. The view passed in must be the root of an
   * activity_fifty_tone_self_exam hierarchy, because that layout id decides which binding is
   * created for it.
   */
  public static FiftyToneSelfExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FiftyToneSelfExamBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<FiftyToneSelfExamBinding>bind(component, view, AppResources.layout.activity_fifty_tone_self_exam);
  }
}
