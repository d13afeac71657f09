/*
 * Holds the views of layout_comic_judge_view: a title, plus two card views, right and wrong, each
 * with its own icon. It has no bindable variables, so it only gives typed access to those views.
 * The inflate overloads all reach inflateInternal with that layout id, and the bind overloads wrap
 * a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.YSTextview;

public abstract class ComicJudgeViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView right;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final CardView wrong;

  @NonNull
  public final AppCompatImageView wrongIcon;

  /**
   * Stores views that the subclass has already located. The fields are final, so each binding
   * keeps the same view objects for its whole life; right and wrong share the CardView type and
   * are told apart only by argument position.
   */
  public ComicJudgeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView right, AppCompatImageView rightIcon, YSTextview title, CardView wrong,
      AppCompatImageView wrongIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.right = right;
    this.rightIcon = rightIcon;
    this.title = title;
    this.wrong = wrong;
    this.wrongIcon = wrongIcon;
  }

  @NonNull
  public static ComicJudgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComicJudgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null unless one
    // was registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComicJudgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComicJudgeViewBinding>inflateInternal(inflater, R.layout.layout_comic_judge_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComicJudgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComicJudgeViewBinding>inflateInternal(inflater, R.layout.layout_comic_judge_view, null, false, component);
  }

  public static ComicJudgeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicJudgeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of an inflated layout_comic_judge_view; the cast gives
    // callers this abstract type over the binding that the library returns.
    return (ComicJudgeViewBinding)bind(component, view, R.layout.layout_comic_judge_view);
  }
}
