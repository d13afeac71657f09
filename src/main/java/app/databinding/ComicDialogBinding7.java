/*
 * Gives typed access to two views of the layout_comic_m7 layout, a ComicDialog and a
 * ComicJudgeView. The static factories either inflate that layout or bind to a view already
 * inflated from it. Each path ends in ViewDataBinding with that same layout resource and a binding
 * component. That component is the default one unless the caller passes its own to a deprecated
 * variant. The two view fields are final and set once by the constructor, so a binding keeps
 * pointing at the views it was built with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.comic.ComicDialog;
import com.dorsara.cn.widget.comic.ComicJudgeView;

public abstract class ComicDialogBinding7 extends ViewDataBinding {
  @NonNull
  public final ComicDialog comicDialog;

  @NonNull
  public final ComicJudgeView selectView;

  /**
   * The parameter dialogView is stored in the field comicDialog, and arguments are matched to
   * fields only by position. A caller must pass the dialog first and the judge view second.
   */
  public ComicDialogBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ComicDialog dialogView, ComicJudgeView selectView) {
    // The binding component, root view and local field count go straight to ViewDataBinding, which
    // keeps them; this class adds nothing to that state.
    super(_bindingComponent, _root, _localFieldCount);
    this.comicDialog = dialogView;
    this.selectView = selectView;
  }

  @NonNull
  public static ComicDialogBinding7 inflateView(@NonNull LayoutInflater inflater) {
    // Looks up the default binding component and hands it to the component variant, so both calls
    // inflate the same layout.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComicDialogBinding7 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicDialogBinding7 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root that comes back is detached and has no
    // layout parameters taken from a parent. The caller must add it to a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_comic_m7, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ComicDialogBinding7 inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_comic_m7, root, attachToRoot, component);
  }

  public static ComicDialogBinding7 bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicDialogBinding7 bindViewWithComponent(@NonNull View view,
                                                          @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding made for layout_comic_m7, which
    // is a subtype of this class.
    return (ComicDialogBinding7)ViewDataBinding.bind(component, view, R.layout.layout_comic_m7);
  }
}
