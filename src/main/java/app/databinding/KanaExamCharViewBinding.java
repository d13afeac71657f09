/*
 * Binds layout_kana_exam_char_view to an object that holds its two views, a CharacterView and a
 * CharacterGrid, as final fields. The static bind methods wrap an existing view, and the inflate
 * methods create the layout first. The default variants pass DataBindingUtil's default component,
 * so callers need no component of their own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;

public abstract class KanaExamCharViewBinding extends ViewDataBinding {
  @NonNull
  public final CharacterView charView;

  @NonNull
  public final CharacterGrid grid;

  /**
   * Both views come from the concrete subclass after super has set up the root. The fields are
   * final, so a recreated layout needs a new binding object.
   */
  public KanaExamCharViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CharacterView charView, CharacterGrid grid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charView = charView;
    this.grid = grid;
  }

  public static KanaExamCharViewBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KanaExamCharViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object _component) {
    return (KanaExamCharViewBinding)bind(_component, view, AppResources.layout.layout_kana_exam_char_view);
  }

  @NonNull
  public static KanaExamCharViewBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
    return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KanaExamCharViewBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike inflateDefault, this path lets the caller pick a parent. With attachToRoot true the
    // inflated view is added to root; with false, root only supplies layout params.
    return inflateWithRootAndComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KanaExamCharViewBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _component) {
    return (KanaExamCharViewBinding)inflateInternal(layoutInflater, AppResources.layout.layout_kana_exam_char_view, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static KanaExamCharViewBinding inflateWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object _component) {
    return (KanaExamCharViewBinding)inflateInternal(layoutInflater, AppResources.layout.layout_kana_exam_char_view, null, false, _component);
  }
}
