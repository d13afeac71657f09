/*
 * Abstract binding for the fragment_single_kana_write layout that only exposes 10 typed view
 * references. It declares no bindable variables, so callers drive these views directly. The static
 * factories inflate the layout or wrap an existing view. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated ones that
 * take it explicitly.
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
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.KanaDisplayLevelBtn;
import com.dorsara.cn.widget.KanaExamCharView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.LetterWritingGrid;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class FragmentSingleKanaWriteBinding extends ViewDataBinding {
  @NonNull
  public final KanaExamCharView charView;

  @NonNull
  public final ConstraintLayout checkLayout;

  @NonNull
  public final KanaDisplayLevelBtn displayBtn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LessonButton moreBtn;

  @NonNull
  public final LessonButton rightBtn;

  @NonNull
  public final YSTextview subTitle;

  @NonNull
  public final SemiSquareButton swipeBtn;

  @NonNull
  public final LetterWritingGrid title;

  @NonNull
  public final AudioButton wordAudio;

  public FragmentSingleKanaWriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KanaExamCharView charView, ConstraintLayout checkLayout,
      KanaDisplayLevelBtn displayBtn, ConstraintLayout main, LessonButton moreBtn,
      LessonButton rightBtn, YSTextview subTitle, SemiSquareButton swipeBtn,
      LetterWritingGrid title, AudioButton wordAudio) {
    // The local field count sizes the base class's table of observed fields; it comes from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored positionally, so a subclass must pass the views in exactly the order of
    // the parameter list.
    this.charView = charView;
    this.checkLayout = checkLayout;
    this.displayBtn = displayBtn;
    this.main = main;
    this.moreBtn = moreBtn;
    this.rightBtn = rightBtn;
    this.subTitle = subTitle;
    this.swipeBtn = swipeBtn;
    this.title = title;
    this.wordAudio = wordAudio;
  }

  @NonNull
  public static FragmentSingleKanaWriteBinding inflateView(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToRoot false, giving a detached view tree.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSingleKanaWriteBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot; when attachToRoot is true the new tree is added to
    // root.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleKanaWriteBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast succeeds only when fragment_single_kana_write is bound to a subclass of this type;
    // otherwise it throws ClassCastException.
    return (FragmentSingleKanaWriteBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_single_kana_write, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSingleKanaWriteBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return (FragmentSingleKanaWriteBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_single_kana_write, null, false, component);
  }

  public static FragmentSingleKanaWriteBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleKanaWriteBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_single_kana_write; the layout id picks the
    // binding class.
    return (FragmentSingleKanaWriteBinding)bind(component, view, AppResources.layout.fragment_single_kana_write);
  }
}
