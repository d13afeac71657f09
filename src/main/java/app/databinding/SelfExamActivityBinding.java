/*
 * Defines the abstract binding for the activity_40tone_self_exam layout, with final references to
 * six of its views that are set once in the constructor. The static inflate overloads inflate that
 * layout, and the bind overloads wrap a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with the layout id.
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

import com.dorsara.cn.R;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.LessonDownloadProgressView;
import com.dorsara.cn.widget.YSTextview;

public abstract class SelfExamActivityBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview character;

  @NonNull
  public final LessonDownloadProgressView downloadProgress;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LinearLayout hiraGroup;

  @NonNull
  public final YSTextview listening;

  @NonNull
  public final LessonButton start;

  /**
   * The local field count goes to ViewDataBinding. The view arguments are stored as given, without
   * checks.
   */
  public SelfExamActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview character, LessonDownloadProgressView downloadProgress, HeaderBar header,
      LinearLayout hiraGroup, YSTextview listening, LessonButton start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.character = character;
    this.downloadProgress = downloadProgress;
    this.header = header;
    this.hiraGroup = hiraGroup;
    this.listening = listening;
    this.start = start;
  }

  @NonNull
  public static SelfExamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent container and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelfExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params, and attachToRoot decides whether the new tree is added to
    // it, as with LayoutInflater.
    return ViewDataBinding.<SelfExamActivityBinding>inflateInternal(inflater, R.layout.activity_40tone_self_exam, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelfExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<SelfExamActivityBinding>inflateInternal(inflater, R.layout.activity_40tone_self_exam, null, false, component);
  }

  public static SelfExamActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfExamActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result to this type.
    return (SelfExamActivityBinding)bind(component, view, R.layout.activity_40tone_self_exam);
  }
}
