/*
 * Binds the answer content layout, which exposes three YSTextview fields, and returns them as
 * typed final fields. Every route, whether it inflates fresh or binds an existing view, ends in a
 * ViewDataBinding call keyed by the same layout resource id, so each route gives the same field
 * set. The plain static methods fill in the default component and forward to their deprecated
 * counterparts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class JakanjiAnswerContentBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview hiraganaText;

  @NonNull
  public final YSTextview kanjiText;

  @NonNull
  public final YSTextview transText;

  /**
   * The three text views are stored after the base class has recorded the component, the root and
   * the observable field count.
   */
  public JakanjiAnswerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YSTextview hiraganaText, YSTextview kanjiText, YSTextview transText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiraganaText = hiraganaText;
    this.kanjiText = kanjiText;
    this.transText = transText;
  }

  @NonNull
  public static JakanjiAnswerContentBinding inflateView(@NonNull LayoutInflater inflater) {
    // This is detached inflation: the returned root has no parent until the caller adds it.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JakanjiAnswerContentBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JakanjiAnswerContentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JakanjiAnswerContentBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<JakanjiAnswerContentBinding>inflateInternal(inflater, AppResources.layout.layout_jakanji_answer_content_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JakanjiAnswerContentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<JakanjiAnswerContentBinding>inflateInternal(inflater, AppResources.layout.layout_jakanji_answer_content_view, null, false, component);
  }

  @Deprecated
  public static JakanjiAnswerContentBinding bindViewWithComponent(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects the view passed in to be the root of this answer content layout, and the returned
    // base binding is cast to this type.
    return (JakanjiAnswerContentBinding)bind(component, view, AppResources.layout.layout_jakanji_answer_content_view);
  }
}
