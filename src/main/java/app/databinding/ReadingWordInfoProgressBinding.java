/*
 * Abstract binding for the word-info progress layout that exposes one ProgressBar and four
 * TextViews as final fields. Its static bind and inflate methods route to ViewDataBinding.bind or
 * inflateInternal with that layout id, fall back to DataBindingUtil's default component, and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class ReadingWordInfoProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView progressStep;

  @NonNull
  public final TextView textStep;

  @NonNull
  public final TextView title;

  public ReadingWordInfoProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView progress, TextView progressStep,
      TextView textStep, TextView title) {
    // The five views arrive already found and are stored without checks, so a null view only fails
    // when its field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progress = progress;
    this.progressStep = progressStep;
    this.textStep = textStep;
    this.title = title;
  }

  public static ReadingWordInfoProgressBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument overload is deprecated, so this is the one to
    // call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingWordInfoProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast.
    return (ReadingWordInfoProgressBinding)bind(component, view, AppResources.layout.reading_word_info_progress_view);
  }

  @NonNull
  public static ReadingWordInfoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadingWordInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingWordInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding, and the layout id here must
    // match the one bind uses.
    return (ReadingWordInfoProgressBinding)inflateInternal(inflater, AppResources.layout.reading_word_info_progress_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReadingWordInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReadingWordInfoProgressBinding)inflateInternal(inflater, AppResources.layout.reading_word_info_progress_view, null, false, component);
  }
}
